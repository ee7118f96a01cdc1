/*
 * Emits Loading, then the customer-detail call's result as wrapped by the repository's
 * safeApiCall, so a collector sees the loading state before the response.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ProfileDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<NetworkResult<*>>.profileDetail(
    repository: ProfileRepository, profileId: String, accessToken: String, request: ProfileDetailRequest
) {
    emit(NetworkResult.Loading(true))
    val responseKeeper = repository.safeApiCall {
        repository.service.api
            .getDetailCustomer(profileId, accessToken, request)
    }
    // Emitted as returned, with no mapping.
    emit(responseKeeper)
}
