/*
 * Unfollows a supplier and reports the outcome through a flow collector: invoke emits a loading
 * marker, then the value safeApiCall returns after running the nested call's invoke.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.UnFollowCustomerResponse
import com.mm.expolive.network.requests.UnFollowCustomerRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class UnfollowCustomerCoroutine(
    private val repository: SupplierProductPagingSource,
    private val request: UnFollowCustomerRequest,
    private val accessToken: String,
    private val supplierId: Long,
) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<UnFollowCustomerResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // Passing invoke as a bound reference leaves it to safeApiCall to run the request, so
        // nothing is sent while the call object is built.
        val unFollowCustomer =
            repository.safeApiCall(UnfollowCustomerApiCall(
                repository,
                request,
                accessToken,
                supplierId
            )::invoke)
        flowCollector.emit(unFollowCustomer)
    }

    class UnfollowCustomerApiCall(
        private val repository: SupplierProductPagingSource,
        private val request: UnFollowCustomerRequest,
        private val accessToken: String,
        private val supplierId: Long,
    ) {
        /**
         * The api is reached through the source's repository property; supplier id goes first,
         * then token and request.
         */
        suspend operator fun invoke() =
            repository.repository.api.unfollowUser(supplierId, accessToken, request)
    }
}
