/*
 * Loads order details for the request with the current user's ids, fetching on IO and writing
 * results through OrderDetailCollector until the flow ends.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.OrderDetailResponse
import app.repository.coroutines.OrderDetailCoroutine
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.viewmodels.OrderDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun OrderDetailViewModel.OrderDetailFetch(request: OrderDetailRequest) {
    // The ids are passed as strings via toString(), so with a null user both become the text
    // "null".
    val flow = flow<NetworkResult<OrderDetailResponse>> { OrderDetailCoroutine(
            repository,
            user.value?.customerId.toString(),
            user.value?.sessionId.toString(),
            request)(this) }.flowOn(Dispatchers.IO)

    flow.collect(
        OrderDetailCollector(
            this
        )
    )
}
