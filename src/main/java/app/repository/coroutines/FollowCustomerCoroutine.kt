/*
 * Sends one follow request for a customer and reports progress to a flow collector: a loading
 * state, then the result of the followUser call as returned by safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.FollowCustomerRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class FollowCustomerCoroutine(
    private val repository: SupplierProductPagingSource,
    private val followRequest: FollowCustomerRequest,
    private val authToken:String,
    private val customerId:Long

) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<*>>) {
        collector.emit(NetworkResult.Loading(true))
        val result = repository.safeApiCall {
           // The API is reached through the paging source's own repository property.
           repository.repository.api.followUser(customerId,authToken,followRequest)
        }
        collector.emit(result)
    }
}
