/*
 * Extension on StatusResponse that returns a cold flow of one seller's event products with live
 * sales: first Loading(true), then the value safeApiCall returns for the payload API call.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ProductsWithLiveSalesRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProductsWithLiveSalesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow


    suspend fun StatusResponse.getProductLiveSales(
        token: String,
        sellerId: Long,
        request: ProductsWithLiveSalesRequest
    ): Flow<NetworkResult<ProductsWithLiveSalesResponse>> = flow {
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall {
            payload.api.getEventProductsWithLiveSales(sellerId,token,request)
        }
        emit(apiResponse)
    }
