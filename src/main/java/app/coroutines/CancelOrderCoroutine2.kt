/*
 * Cancels an invoice order through the invoice view model's repository and stores each emitted
 * result in mutableCancelOrderResult; the caller supplies only the order id.
 */
package app.coroutines

import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.InvoiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.coroutines.CancelInvoiceOrderCoroutine

class CancelOrderCoroutine2(
    private val model: InvoiceViewModel,
    private val orderId: Long,
) {

    suspend operator fun invoke() {
        // The user is read inside the builder, so its values are taken when collection starts, on
        // the IO dispatcher; without a user, both ids become 0 and the session id an empty string.
        flow<NetworkResult<CancelOrderSupplierResponse>> { CancelInvoiceOrderCoroutine(model.repository, CancelOrderSupplierRequest(orderId, model.user.value?.supplierId ?: 0), model.user.value?.customerId ?: 0, model.user.value?.sessionId ?: "")(this) }
            .flowOn(Dispatchers.IO)
            .collect(CancelOrderCollector(model))
    }

    class CancelOrderCollector(
        private val model: InvoiceViewModel
    ) : FlowCollector<NetworkResult<CancelOrderSupplierResponse>> {
        override suspend fun emit(value: NetworkResult<CancelOrderSupplierResponse>) {
            model.mutableCancelOrderResult.value = value
        }
    }

}
