package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class ChangePasswordCollector(private val viewModel: AccountViewModel) : FlowCollector<NetworkResult<*>> {

    /**
     * Each emission replaces mutableChangePasswordResult; only the latest result is kept.
     */
    override suspend fun emit(networkResult: NetworkResult) {
        viewModel.mutableChangePasswordResult.value = networkResult
    }
}
