/*
 * Fetches an invoice's details for the stored user and posts each result to the invoice view
 * model. invoke wraps the repository-side fetcher's invoke as the body of a flow builder. That
 * body runs on IO, while the nested collector writes results in the caller's context.
 */
package app.coroutines

import com.mm.expolive.network.requests.InvoiceDetailRequest
import com.mm.expolive.network.responses.InvoiceDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class InvoiceDetailFetch {

    suspend fun invoke(viewModel: InvoiceDetailViewModel?, request: InvoiceDetailRequest) {
        // customer and session id are passed as text; both become "null" when no user is stored
        flow(
            app.repository.coroutines.InvoiceDetailFetch(
                viewModel!!.repository,
                viewModel.user.value?.customerId.toString(),
                viewModel.user.value?.sessionId.toString(),
                request
            )::invoke
        ).flowOn(Dispatchers.IO)
            .collect(InvoiceDetailCollector(viewModel))
    }

    class InvoiceDetailCollector(
        val viewModel: InvoiceDetailViewModel?
    ) :
        FlowCollector<NetworkResult<InvoiceDetailResponse>?> {
        override suspend fun emit(value: NetworkResult<InvoiceDetailResponse>?) {
            viewModel!!.mutableInvoiceDetailResult.setValue(value)
        }
    }
}
