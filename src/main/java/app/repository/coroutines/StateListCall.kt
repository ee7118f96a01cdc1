/*
 * Fetches the full state list and needs no request parameters. It emits Loading(true) to the
 * collector, then the result of getAllStateList wrapped in safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.StateListResponse
import kotlinx.coroutines.flow.FlowCollector

class StateListCall(private val repository: ServiceApiResponse) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<StateListResponse>>) {
        collector.emit(NetworkResult.Loading(true))
        val response = repository.safeApiCall {
            repository.service.api.getAllStateList()
        }
        collector.emit(response)
    }
}
