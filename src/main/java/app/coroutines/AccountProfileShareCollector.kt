package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each share result to mutableProfileShareResult, overwriting the previous value.
 */
class AccountProfileShareCollector(val viewModel: AccountViewModel) : FlowCollector<NetworkResult<*>>{
    override suspend fun emit(value: NetworkResult<*>) {
        viewModel.mutableProfileShareResult.value = value
    }

}
