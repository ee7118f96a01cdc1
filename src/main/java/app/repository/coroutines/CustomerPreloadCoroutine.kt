/*
 * Runs a profile preload request for one user and reports to a flow collector, first a loading
 * marker and then whatever safeApiCall returns. The collector is typed Any, so it accepts both
 * values untyped.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class CustomerPreloadCoroutine(
    private val repository: SellerProfileUpdateRepository,
    private val email: String,
    private val userId: Long
) {

    suspend operator fun invoke(serviceRequest: FlowCollector<Any>) {
        // Emitted before the network call so the collector can show progress while the call runs.
        serviceRequest.emit(NetworkResult.Loading(true))

        val response = repository.safeApiCall {

            repository.apiHolder.api.getProfilePreload(
                userId,
                email
            )

        }
        serviceRequest.emit(response)

    }
}
