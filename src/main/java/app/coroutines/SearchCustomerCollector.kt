/*
 * Receives each customer-search network result emitted by the repository flow and writes it
 * unchanged into the search customer view model's searchCustomerResult holder.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SearchCustomerResponse
import com.mm.expolive.viewmodels.SearchCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchCustomerCollector(
    private val viewModel: SearchCustomerViewModel
) : FlowCollector<NetworkResult<SearchCustomerResponse>> {
    override suspend fun emit(value: NetworkResult<SearchCustomerResponse>) {
        viewModel.searchCustomerResult.value = value
    }
}
