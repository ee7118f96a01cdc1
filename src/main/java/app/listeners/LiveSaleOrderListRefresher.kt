/*
 * Callable that cancels the activity's currently selected order by running cancelOrderContinuation
 * in the view model's scope; selectedOrderId is read at invoke time, not construction.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import com.mm.expolive.activities.LiveSaleOrderListActivity
import app.coroutines.cancelOrderContinuation
import kotlinx.coroutines.launch

class LiveSaleOrderListRefresher(private val activity: LiveSaleOrderListActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val orderId = activity.selectedOrderId
        viewModel.viewModelScope.launch {
            viewModel.cancelOrderContinuation(orderId)
        }
    }
}
