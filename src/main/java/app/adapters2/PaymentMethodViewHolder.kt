/*
 * Shows a payment method's image, name and selected state in a generic switchable layout. Each
 * bind attaches new listeners, carrying this holder and the item, to the toggle and to the row.
 */
package app.adapters2

import android.widget.TextView
import android.widget.ImageView
import android.widget.CompoundButton
import android.view.View
import app.binding.SwitchableBinding
import app.ui2.loadImage
import com.mm.expolive.models.PaymentMethodVO
import app.delegates.PaymentMethodDelegate

class PaymentMethodViewHolder  constructor(val binding : SwitchableBinding,
                                           @JvmField val delegate: PaymentMethodDelegate) : BaseViewHolder<PaymentMethodVO>(binding.root) {


    override fun onClick(v: View?) {

    }

    /**
     * The binding's views are cast to ImageView, TextView and CompoundButton, so a layout with
     * other view types throws ClassCastException here.
     */
    override fun bind(data: PaymentMethodVO) {

        (binding.first as ImageView).loadImage(data.imagePath)
        (binding.tag as TextView).text = data.name
        (binding.second as CompoundButton).isChecked = data.isSelected
        binding.second.setOnClickListener(PaymentMethodSelectClick(this, data))
        binding.root.setOnClickListener(PaymentMethodRemoveClick(this, data))
    }
}
