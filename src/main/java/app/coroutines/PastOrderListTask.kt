/*
 * Loads the past order list from the view model's repository and posts each NetworkResult into
 * pastOrderResult. Credentials are taken from userProfile as strings, and the request runs inside
 * PastOrderListSuspendLambda, which is invoked with the outer flow's collector.
 */
package app.coroutines

import com.mm.expolive.network.requests.PastOrderRequest
import com.mm.expolive.network.responses.PastOrderResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.PastOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.coroutines.PastOrderListSuspendLambda

class PastOrderListTask(
    private val viewModel: PastOrderViewModel,
    private val request: PastOrderRequest,
) {
    private class PastOrderListCollector(private val viewModel: PastOrderViewModel) : FlowCollector<NetworkResult<PastOrderResponse>> {
        override suspend fun emit(value: NetworkResult<PastOrderResponse>) {
            viewModel.pastOrderResult.postValue(value)
        }
    }

    suspend fun invoke() {
        val repository = viewModel.repository
        // A missing user is sent as the string "null"
        val customerId = viewModel.userProfile.value?.customerId.toString()
        // toString on a nullable value does not throw, so a missing profile still issues the
        // request.
        val sessionId = viewModel.userProfile.value?.sessionId.toString()

        flow<NetworkResult<PastOrderResponse>> {
            PastOrderListSuspendLambda(repository, customerId, sessionId, request).invoke(this)
        }.flowOn(Dispatchers.IO).collect(PastOrderListCollector(viewModel))
    }
}
