/*
 * Builds address rows for a RecyclerView. Each holder inflates the address layout, binds its
 * children by hand into an AddressBinding, and wraps that binding in an AddressViewHolder2 that
 * forwards to the delegate. BaseListAdapter supplies the item list, the row count and the binding
 * of each row. Holder creation checks the required child views in a fixed order and stops at the
 * first one the layout lacks.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.AddressViewHolder2
import app.binding.AddressBinding
import app.delegates.AddressDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.mm.expolive.R
import com.mm.expolive.models.AddressVO

class AddressAdapter(private val delegate: AddressDelegate) :
    BaseListAdapter<AddressViewHolder2, AddressVO>() {

    /**
     * Replaced on every onCreateViewHolder call, so it refers only to the newest holder's binding.
     * Each holder also receives its own binding directly.
     */
    private var binding: AddressBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_address, parent, false)
        // missingId is moved to the next id before each lookup, so the exception names exactly the
        // view that was not found. For example, if btnView is absent, the btnDefault and
        // btnSetDefault checks pass, missingId is btnView, and the throw reports btnView.
        var missingId = R.id.btnDefault
        val btnDefault = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDefault)
        if (btnDefault != null) {
            missingId = R.id.btnSetDefault
            val btnSetDefault = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSetDefault)
            if (btnSetDefault != null) {
                missingId = R.id.btnView
                val btnView = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btnView)
                if (btnView != null) {
                    missingId = R.id.cbSelect
                    val cbSelect = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.cbSelect)
                    if (cbSelect != null) {
                        missingId = R.id.clTop
                        // clTop must exist, but it is only checked for presence and is not passed
                        // into AddressBinding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) != null) {
                            missingId = R.id.tvAddress
                            val tvAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAddress)
                            if (tvAddress != null) {
                                missingId = R.id.tvAddressName
                                val tvAddressName =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvAddressName)
                                if (tvAddressName != null) {
                                    // The cast needs the root of view_holder_address to be a
                                    // MaterialCardView; any other root fails here with a
                                    // ClassCastException.
                                    binding = AddressBinding(view as MaterialCardView, btnDefault, btnSetDefault,
                                        btnView, cbSelect, tvAddress, tvAddressName)
                                    return AddressViewHolder2(binding!!, delegate)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the id into its
        // package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
