package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateCollector(private val viewModel: ProfileViewModel) : FlowCollector<NetworkResult<*>> {

    /**
     * Each emission replaces profileUpdateResult; only the newest result is kept.
     */
    override suspend fun emit(networkResult: NetworkResult) {
        viewModel.profileUpdateResult.value = networkResult
    }

}
