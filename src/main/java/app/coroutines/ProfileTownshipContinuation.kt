/*
 * Fetches the township list for a request on the IO dispatcher and stores each emitted result in
 * the profile view model through ProfileTownshipCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.TownshipListResponse
import app.repository.coroutines.TownshipListCall
import com.mm.expolive.network.requests.TownshipRequest
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun ProfileTownshipContinuation(viewModel: ProfileViewModel, request: TownshipRequest) {
    val repository = viewModel.repository
    flow<NetworkResult<TownshipListResponse>> {
        // The returned value is invoked with the flow's collector, so whatever it emits reaches
        // ProfileTownshipCollector.
        TownshipListCall(repository,request)(this)
    }.flowOn(Dispatchers.IO).collect(ProfileTownshipCollector(viewModel))
}
