/*
 * Looks up the townships that belong to the state named in a TownshipByStateIdRequest. It then
 * emits the outcome to a flow collector. The request is fixed when the object is built, so each
 * invocation repeats the same lookup.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.TownshipByStateIdRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.TownshipListByStateIdResponse
import kotlinx.coroutines.flow.FlowCollector

class TownshipByStateCall(
    private val repository: ServiceApiResponse,
    private val request: TownshipByStateIdRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<TownshipListByStateIdResponse>>) {
        // Loading comes before the network call.
        collector.emit(NetworkResult.Loading(true))
        val response = repository.safeApiCall {
            repository.service.api.getTownshipListByStateId(request)
        }
        // The outcome is emitted as the final value.
        collector.emit(response)
    }
}
