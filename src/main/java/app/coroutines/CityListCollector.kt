/*
 * Writes each city-list result the fetch flow emits into the profile view model's cityListResult,
 * overwriting the previous one, in the collecting coroutine's context.
 */
package app.coroutines

import com.mm.expolive.network.responses.CityListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

class CityListCollector (private val viewModel: ProfileViewModel) :
    FlowCollector<NetworkResult<CityListResponse>> {

    override suspend fun emit(value: NetworkResult<CityListResponse>) {
        viewModel.cityListResult.value = value
    }

}
