package app.coroutines

import app.repository.coroutines.profileDetail
import com.mm.expolive.network.requests.ProfileDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches the signed-in customer's profile detail (getDetailCustomer) for the stored user, on IO,
 * and publishes each result (Loading, then the answer) to profileDetailResult.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProfileDetailFetch(viewModel: ProfileViewModel) {
    val user = viewModel.userProfile.value
    flow<NetworkResult<*>> {
        profileDetail(
            viewModel.repository,
            user?.customerId.toString(),
            user?.sessionId.toString(),
            ProfileDetailRequest(customerId = user?.customerId ?: 0)
        )
    }.flowOn(Dispatchers.IO).collect {
        viewModel.profileDetailResult.value = it as NetworkResult<ProfileDetailResponse>
    }
}
