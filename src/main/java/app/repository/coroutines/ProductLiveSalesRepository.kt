package app.repository.coroutines

import app.service.ProductLiveSalesServiceHolder
import com.mm.expolive.network.requests.ProductsWithLiveSalesRequest
import com.mm.expolive.network.responses.BaseApiResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductLiveSalesRepository(
    private val useCase: ProductLiveSalesServiceHolder
) : BaseApiResponse() {

    /**
     * Cold flow: each collection repeats the request, emitting Loading before the call's result.
     */
    suspend fun getProductLiveSales(
        token: String,
        sellerId: Long,
        request: ProductsWithLiveSalesRequest
    ): Flow<NetworkResult<Any>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            // sellerId goes before token here, unlike this method's parameter order.
            useCase.api.getProductsWithLiveSales(sellerId,token,request)
        }
        emit(apiResponse)
    }

}
