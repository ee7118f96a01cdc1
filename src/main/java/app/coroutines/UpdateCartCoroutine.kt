/*
 * Launches an update-cart request in the cart view model's scope and collects its results into
 * mutableUpdateCartResult through UpdateCartCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.UpdateCartResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.updateCart
import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.UpdateCartRequest
import com.mm.expolive.viewmodels.CartViewModel
import kotlinx.coroutines.launch

fun CartViewModel.UpdateCartCoroutine(
    session_id: String,
    customer_id: Long,
    updateCartRequest: UpdateCartRequest,
) {
    viewModelScope.launch {
        // The session and customer ids come from the caller, not a stored profile, and updateCart
        // runs inside the flow builder.
        flow<NetworkResult<UpdateCartResponse>> { updateCart(repository, session_id, customer_id, updateCartRequest) }.collect(UpdateCartCollector(this@UpdateCartCoroutine))
    }
}
