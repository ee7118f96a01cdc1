/*
 * Fetches live-event details for the given request with the current user's session and customer
 * ids, running the fetch on IO and storing results through LiveEventDetailCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.LiveEventDetailResponse
import app.repository.coroutines.LiveEventDetailCoroutine
import com.mm.expolive.network.requests.LiveEventDetailRequest
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

 suspend fun LiveCustomerViewModel.LiveEventDetailFetch(request: LiveEventDetailRequest) {
    // A null user passes an empty session id and customer id 0.
    val flow = flow<NetworkResult<LiveEventDetailResponse>> { LiveEventDetailCoroutine(
            repository,mutableUser.value?.sessionId?:"",mutableUser.value?.customerId?:0, request
        )(this) }.flowOn(Dispatchers.IO)

    flow.collect(
        LiveEventDetailCollector(
            this
        )
    )
}
