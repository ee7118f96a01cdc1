/*
 * Click listener that serves two screens by kind. Kind 0 applies the address dialog's select-all
 * checkbox to every address in AddressListActivity's view model. Any other kind removes the
 * clicked CartVO through CartViewHolder2's delegate.
 */
package app.listeners

import android.view.View
import app.binding.AddressDialogBinding
import app.adapters2.CartViewHolder2
import com.mm.expolive.activities.AddressListActivity
import com.mm.expolive.models.CartVO

class ActionClickListener6(val kind: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as AddressListActivity
                val bindingDialog = data as AddressDialogBinding
                val viewModel = activity.viewModel
                val selectedAll = bindingDialog.cbSelectAll.isChecked
                // postValue replaces the list with copies whose isSelected matches the checkbox; a
                // null list becomes an empty list.
                viewModel.mutableAddresses.postValue(viewModel.mutableAddresses.value?.map {
                    it.copy(isSelected = selectedAll)
                } ?: mutableListOf())
            }
            else -> {
                val holder = target as CartViewHolder2
                val itemData = data as CartVO
                holder.delegate.removeFromCart(itemData)
            }
        }
    }
}
