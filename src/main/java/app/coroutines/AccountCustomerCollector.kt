/*
 * Stores each account lookup result that a flow emits in AccountViewModel.mutableAccountResult.
 */
package app.coroutines

import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class AccountCustomerCollector(val viewModel: AccountViewModel) : FlowCollector<NetworkResult<AccountResponse>> {

    override suspend fun emit(value: NetworkResult<AccountResponse>) {
        // This overwrites the previous value, so observers see only the latest result.
        viewModel.mutableAccountResult.value = value
    }
}
