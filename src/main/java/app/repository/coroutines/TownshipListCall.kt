/*
 * Fetches a township list for the given TownshipRequest through a ProfileRepository. Despite the
 * class name, the endpoint called is getTownshipListByCity.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.TownshipListResponse
import com.mm.expolive.network.requests.TownshipRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class TownshipListCall(
    private val repository: ProfileRepository,
    private val request: TownshipRequest
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<TownshipListResponse>>) {
        // A loading state is sent first so observers can show progress.
        collector.emit(NetworkResult.Loading(true))
        val response = repository.safeApiCall {
            repository.service.api.getTownshipListByCity(request)
        }
        // The wrapped response then reaches the same collector.
        collector.emit(response)
    }
}
