/*
 * Binds one address row: the radio button carries the title and the checked state, and the text
 * below carries the full address. Clicks on the radio button and clicks on the row go to two
 * separate click objects, each built with this holder and the address.
 */
package app.adapters2

import android.view.View
import app.binding.ItemAddressBinding
import com.mm.expolive.models.AddressVO
import app.delegates.AddressClickDelegate

class AddressViewHolder(val binding: ItemAddressBinding, @JvmField val delegate: AddressClickDelegate) :
    BaseViewHolder<Any>(binding.root) {
    override fun onClick(v: View) {}

    override fun bind(item: Any) {
        val vo = item as AddressVO
        with(binding) {
            rbSelect.setText(vo.title)
            txtAddress.setText(vo.fullAddress)
            // The checked state comes only from the item, so a new selection shows only after the
            // data is changed and the row is rebound.
            rbSelect.setChecked(vo.isSelected)
            rbSelect.setOnClickListener(
                AddressClickListener(this@AddressViewHolder, vo)
            )
            root.setOnClickListener(
                AddressDeleteClick(this@AddressViewHolder, vo)
            )
        }
    }
}
