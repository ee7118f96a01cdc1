/*
 * Runs one coupon confirmation and reports it to a flow collector: a loading state first, then
 * whatever the repository's safeApiCall returns for the couponConfirm call.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.CouponConfirmRequest
import com.mm.expolive.network.responses.CouponConfirmResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class CouponConfirmCoroutine(
    private val repository: ApiServiceHolder,
    private val couponRequest: CouponConfirmRequest,
    private val authToken:String,
    private val customerId:Long

) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CouponConfirmResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        // The call is passed as a lambda, so the request starts only inside safeApiCall; if it
        // throws, the collector has seen only the loading state.
        val result = repository.safeApiCall {
           repository.service.api.couponConfirm(customerId,authToken,couponRequest)
        }
        collector.emit(result)
    }
}
