/*
 * Sends status updates for a list of products in one live sale as a cold flow. Each collection
 * emits a loading result, then the result of safeApiCall around updateLiveSalesProductStatus.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.models.UpdateProductStatusRequestVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.UpdateLiveSalesProductStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateLiveSalesProductStatusCoroutine(
    private val repository: StatusResponse,
    private val sessionId: String,
    private val liveSaleId: Long,
    private val products: List<UpdateProductStatusRequestVO>,
) {
    operator fun invoke(): Flow<NetworkResult<UpdateLiveSalesProductStatusResponse>> = flow {
        emit(NetworkResult.Loading(true))
        // The repository's api is cast to ExpoLiveApi inside the block, so an api of another type
        // fails with ClassCastException only when the flow is collected.
        emit(repository.safeApiCall {
            (repository.payload.api as ExpoLiveApi).updateLiveSalesProductStatus(
                liveSaleId,
                sessionId,
                products
            )
        })
    }
}
