/*
 * Loads the city list: CityListCoroutine is invoked with the flow's collector, its emissions come
 * from the IO dispatcher, and CityListCollector stores them on the view model.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.CityListResponse
import app.repository.coroutines.CityListCoroutine
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ProfileViewModel.CityListFetch() {
    val flow = flow<NetworkResult<CityListResponse>> { CityListCoroutine(
            repository
        )(this) }.flowOn(Dispatchers.IO)

    // Suspends until the flow completes.
    flow.collect(
        CityListCollector(
            this
        )
    )
}
