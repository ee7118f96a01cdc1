/*
 * Fetches the city list through the profile repository's API and emits Loading(true) into the
 * collector, followed by the NetworkResult that safeApiCall returns for the call.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.CityListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class CityListCoroutine(private val repository: ProfileRepository) {
    suspend operator fun invoke(flowCollector: FlowCollector<NetworkResult<CityListResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        flowCollector.emit(repository.safeApiCall {
            repository.service.api.getCityList()
        })
    }
}
