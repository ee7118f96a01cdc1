/*
 * Callable that cancels OrderLiveActivity's selected order via cancelOrderContinuation in
 * viewModelScope, reading selectedOrderId at invoke time.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import com.mm.expolive.activities.OrderLiveActivity
import app.coroutines.cancelOrderContinuation
import kotlinx.coroutines.launch

class OrderLiveRefresher(private val activity: OrderLiveActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val orderId = activity.selectedOrderId
        viewModel.viewModelScope.launch {
            viewModel.cancelOrderContinuation(orderId)
        }
    }
}
