/*
 * Stores each township list result that a flow emits in ProfileViewModel.townshipListResult,
 * replacing the previous value so observers see the latest one.
 */
package app.coroutines

import com.mm.expolive.network.responses.TownshipListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileTownshipCollector(val viewModel: ProfileViewModel) : FlowCollector<NetworkResult<TownshipListResponse>>{
    override suspend fun emit(value: NetworkResult<TownshipListResponse>) {
        viewModel.townshipListResult.value = value
    }
}
