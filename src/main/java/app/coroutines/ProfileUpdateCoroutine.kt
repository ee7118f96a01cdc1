/*
 * Updates the signed-in user's profile and collects the outcome into ProfileViewModel through
 * ProfileUpdateCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.requests.ProfileUpdateRequest
import com.mm.expolive.viewmodels.ProfileViewModel

suspend fun ProfileUpdateCoroutine(
    request: ProfileUpdateRequest,
    viewModel: ProfileViewModel
) {
    // Throws NullPointerException before any request is made if no profile or customer id is
    // loaded.
    request.customerId = viewModel.userProfile.value?.customerId!!
    val customerId = viewModel.userProfile.value?.customerId.toString()
    val token = viewModel.userProfile.value?.sessionId.toString()
    // The fully qualified name selects the repository function; the bare name would call this same
    // function again.
    flow<NetworkResult<ProfileUpdateResponse>> { app.repository.coroutines.ProfileUpdateCoroutine(viewModel.repository, customerId, token, request)(this) }
        .collect(ProfileUpdateCollector(viewModel))
}
