/*
 * Launches a remove-cart request in the cart view model's scope and collects its results into
 * mutableCartListRefreshResult through RemoveCartCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.removeCart
import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.RemoveCartRequest
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.launch

fun CartViewModel.RemoveCartCoroutine(
    session_id: String,
    customer_id: Long,
    removeCartRequest: RemoveCartRequest,
) {
    viewModelScope.launch {
        // The session and customer ids come from the caller rather than a stored profile, and
        // removeCart runs inside the flow builder.
        flow<NetworkResult<CartListResponse>> { removeCart(repository, session_id, customer_id, removeCartRequest) }.collect(RemoveCartCollector(this@RemoveCartCoroutine))
    }
}
