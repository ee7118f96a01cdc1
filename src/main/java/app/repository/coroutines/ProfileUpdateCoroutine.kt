/*
 * Updates a customer profile and streams the outcome: invoke emits a loading marker, then passes
 * the nested call's invoke to the profile repository's safeApiCall and emits its result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.requests.ProfileUpdateRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCoroutine(
    private val repository: ProfileRepository,
    private val userId: String,
    private val name: String,
    private val request: ProfileUpdateRequest,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<ProfileUpdateResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // Building the call object sends nothing; the request runs only when safeApiCall calls the
        // bound invoke.
        val update = repository.safeApiCall(
            ProfileUpdateApiCall(
                repository,
                userId,
                name,
                request
            )::invoke
        )
        flowCollector.emit(update)
    }

    class ProfileUpdateApiCall(
        private val repository: ProfileRepository,
        private val userId: String,
        private val name: String,
        private val request: ProfileUpdateRequest,
    ) {
        /**
         * User id and name are sent ahead of the request body, in that order.
         */
        suspend operator fun invoke() =
            repository.service.api.updateCustomerDetail(userId, name, request)
    }
}
