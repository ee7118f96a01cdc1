package app.coroutines

import com.mm.expolive.network.requests.ProfileUpdateRequest
import com.mm.expolive.viewmodels.ProfileViewModel

suspend fun ProfileUpdateCoroutine(
    request: ProfileUpdateRequest,
    viewModel: ProfileViewModel
) {
    // Throws if no profile or customer id is loaded, before any request is sent.
    request.customerId = viewModel.userProfile.value?.customerId!!
    val customerId = viewModel.userProfile.value?.customerId.toString()
    val token = viewModel.userProfile.value?.sessionId.toString()
    viewModel.repository.updateProfile(customerId, token, request)
        .collect(ProfileUpdateCollector(viewModel))
}
