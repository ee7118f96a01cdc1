package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state, then the result of the create live sale call.
suspend fun FlowCollector<NetworkResult<*>>.createLiveSaleNow(
    repository: ShopRepository,
    customerId: String,
    sessionId: String,
    request: CreateLiveSaleRequest
) {
    emit(NetworkResult.Loading(true))
    // The ExpoLiveApi cast runs inside the safeApiCall block; customerId and sessionId are passed
    // to createLiveEvent in that order.
    val result = repository.safeApiCall { (repository.service.api as ExpoLiveApi).createLiveEvent(customerId, sessionId, request) }
    emit(result)
}
