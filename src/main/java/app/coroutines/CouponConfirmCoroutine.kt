/*
 * Confirms a coupon code through the checkout view model's repository on the IO dispatcher and
 * writes each emitted result into mutableCouponConfirmResult.
 */
package app.coroutines

import com.mm.expolive.network.requests.CouponConfirmRequest
import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.responses.CouponConfirmResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CheckoutViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class CouponConfirmCoroutine(
    private val model: CheckoutViewModel,
    private val request: CouponConfirmRequest,
    private val couponCode: String,
    private val customerId: Long
) {
    suspend operator fun invoke() {
        // The repository-side class shares this class's simple name, so it is written fully
        // qualified; a bare name would resolve to this class, whose constructor does not accept
        // these arguments.
        flow { app.repository.coroutines.CouponConfirmCoroutine(model.repository, request, couponCode, customerId)(this) }
            .flowOn(Dispatchers.IO)
            .collect(CouponConfirmCollector(model))
    }

    class CouponConfirmCollector(
        private val model: CheckoutViewModel
    ) : FlowCollector<NetworkResult<CouponConfirmResponse>> {
        override suspend fun emit(value: NetworkResult<CouponConfirmResponse>) {
            model.mutableCouponConfirmResult.value = value
        }
    }
}
