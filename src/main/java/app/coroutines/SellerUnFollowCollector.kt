/*
 * Stores each unfollow result that a flow emits in SellerViewModel.unFollowCustomerResult,
 * replacing the previous value so observers see the latest one.
 */
package app.coroutines

import com.mm.expolive.network.responses.UnFollowCustomerResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.flow.FlowCollector

class SellerUnFollowCollector(val viewModel: SellerViewModel) : FlowCollector<NetworkResult<UnFollowCustomerResponse>> {
    override suspend fun emit(value: NetworkResult<UnFollowCustomerResponse>) {
        viewModel.unFollowCustomerResult.value = value
    }

}
