/*
 * Fills an address row from an AddressVO: title, full address, a checkbox, and three buttons whose
 * visibility follows the primary flag. Each bind builds new listener objects that hold this holder
 * and the item just bound, so a reused row never reports the address it showed before.
 */
package app.adapters2

import android.view.View
import app.binding.AddressBinding
import app.ui2.updateVisibility
import app.listeners.FormClickListener
import com.mm.expolive.models.AddressVO
import app.delegates.AddressDelegate

class AddressViewHolder2 constructor(val binding : AddressBinding, @JvmField val delegate: AddressDelegate) : BaseViewHolder<AddressVO>(binding.root) {

    companion object {
        const val viewType = 0
    }

    override fun bind(data: AddressVO) {
        with(binding) {
            tvTitle.text = data.title
            tvFullAddress.text = data.fullAddress
            cbSelect.updateVisibility(data.showCheckBox, false)
            cbSelect.isChecked = data.isSelected
            // Only primaryAddress == 1 shows btnDefault. Any other value, for example 0, hides it
            // and shows btnSetDefault and btnView instead.
            btnDefault.updateVisibility(data.primaryAddress == 1, false)
            btnSetDefault.updateVisibility(data.primaryAddress != 1, false)
            btnView.updateVisibility(data.primaryAddress != 1, false)
            cbSelect.setOnClickListener(AddressEditClick(this@AddressViewHolder2, data))
            btnView.setOnClickListener(AddressSetDefaultClick(this@AddressViewHolder2, data))
            btnSetDefault.setOnClickListener(FormClickListener(1, this@AddressViewHolder2,data))
            // This replaces the listener BaseViewHolder set on root, so row taps go to this object
            // and not to onClick.
            root.setOnClickListener(AddressRemoveClick(this@AddressViewHolder2, data))
        }
    }

    override fun onClick(v: View?) {

    }
}
