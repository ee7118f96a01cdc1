/*
 * Collects the ids of the addresses marked selected and sends them in one removal request, with
 * the user's customer and session ids, on the view model's coroutine scope.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import app.coroutines.RemoveAddressTask
import com.mm.expolive.activities.AddressListActivity
import com.mm.expolive.network.requests.RemoveAddressRequest
import kotlinx.coroutines.launch

/**
 * Confirmed delete of the address list: removes the checked addresses on the server.
 */
class RemoveAddressesAction(val activity: AddressListActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        // A null address list gives an empty id list, and the request is still sent.
        val ids = viewModel.addresses.value.orEmpty().filter { it.isSelected }.map { it.id }
        viewModel.viewModelScope.launch {
            RemoveAddressTask(
                viewModel, activity.userVO.customerId, activity.userVO.sessionId,
                RemoveAddressRequest(ids.toMutableList())
            ).run()
        }
    }
}
