/*
 * Builds the row holders for an address list on top of BaseListAdapter. onCreateViewHolder
 * inflates the row layout and looks up its two required children in a fixed order. If both are
 * found, it wraps them in an ItemAddressBinding and hands that to AddressViewHolder together with
 * the click delegate. Otherwise it throws, naming the first child it could not find.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.AddressViewHolder
import app.binding.ItemAddressBinding
import app.delegates.AddressClickDelegate
import com.google.android.material.radiobutton.MaterialRadioButton
import com.mm.expolive.R
import com.mm.expolive.models.AddressVO

class AddressAdapter2(private val delegate: AddressClickDelegate) :
    BaseListAdapter<AddressViewHolder,AddressVO>() {

    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the newest holder's
     * binding; each holder gets its own binding through its constructor.
     */
    private lateinit var binding: ItemAddressBinding

    override fun onCreateViewHolder(
        view: RecyclerView,
        viewType: Int,
    ): AddressViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_change_address, view, false)
        // Id reported when a required child view is missing
        var missingId = R.id.rbtAddressName
        val rbtAddressName = ViewBindings.findChildViewById(itemView, R.id.rbtAddressName) as MaterialRadioButton?
        if (rbtAddressName != null) {
            // missingId is advanced just before each lookup, so a layout that has rbtAddressName
            // but lacks tv_address reports tv_address.
            missingId = R.id.tv_address
            val tvAddress = ViewBindings.findChildViewById(itemView, R.id.tv_address) as AppCompatTextView?
            if (tvAddress != null) {
                // The root cast assumes the layout's top view is a ConstraintLayout; any other
                // root fails with ClassCastException instead of the NullPointerException below.
                binding = ItemAddressBinding(itemView as ConstraintLayout, rbtAddressName, tvAddress)
                return AddressViewHolder(binding, delegate)
            }
        }
        // Reached only after a failed lookup; getResourceName gives the id's full name in
        // package:type/entry form.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
