/*
 * Stores each change-password result from the flow in
 * AccountViewModel.mutableChangePasswordResult, replacing the previous value so observers see only
 * the latest.
 */
package app.coroutines

import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(private val viewModel: AccountViewModel) : FlowCollector<NetworkResult<ChangePasswordResponse>> {

    override suspend fun emit(networkResult: NetworkResult<ChangePasswordResponse>) {
        viewModel.mutableChangePasswordResult.value = networkResult
    }
}
