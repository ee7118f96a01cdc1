/*
 * Updates a seller profile as a flow: it emits a loading state, then the result of the update
 * request wrapped by safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.SellerProfileUpdateRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetworkResult<SuccessResponse>>.sellerProfileUpdate(
    repository: SellerProfileUpdateRepository,
    request: SellerProfileUpdateRequest,
    sellerId: Long,
    token: String,
) {
    emit(NetworkResult.Loading(true))
    // The repository's apiHolder.api must be an ExpoLiveApi, because the cast throws
    // ClassCastException for any other type.
    val result =
        repository.safeApiCall { (repository.apiHolder.api as ExpoLiveApi).sellerProfileUpdate(sellerId, token, request) }
    emit(result)
}
