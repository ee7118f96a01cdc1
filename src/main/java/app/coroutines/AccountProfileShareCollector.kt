/*
 * Stores each profile share result that a flow emits in
 * AccountViewModel.mutableProfileShareResult, replacing the previous value so observers see the
 * latest one.
 */
package app.coroutines

import com.mm.expolive.network.responses.ProfileShareResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class AccountProfileShareCollector(val viewModel: AccountViewModel) : FlowCollector<NetworkResult<ProfileShareResponse>>{
    override suspend fun emit(value: NetworkResult<ProfileShareResponse>) {
        viewModel.mutableProfileShareResult.value = value
    }

}
