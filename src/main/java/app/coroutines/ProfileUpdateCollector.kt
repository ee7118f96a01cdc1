/*
 * Stores each profile-update result from the flow in ProfileViewModel.profileUpdateResult,
 * replacing the previous value so observers see only the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCollector(private val viewModel: ProfileViewModel) : FlowCollector<NetworkResult<ProfileUpdateResponse>> {

    override suspend fun emit(networkResult: NetworkResult<ProfileUpdateResponse>) {
        viewModel.profileUpdateResult.value = networkResult
    }

}
