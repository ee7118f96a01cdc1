/*
 * Creates payment-method rows for a BaseListAdapter. Each row is inflated from the payment-method
 * layout, and its image, radio button and name views go into a SwitchableBinding along with the
 * ConstraintLayout root. A PaymentMethodViewHolder receives that binding and the
 * PaymentMethodDelegate.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.PaymentMethodViewHolder
import app.binding.SwitchableBinding
import app.delegates.PaymentMethodDelegate
import com.google.android.material.radiobutton.MaterialRadioButton
import com.mm.expolive.R
import com.mm.expolive.models.PaymentMethodVO

class PaymentMethodAdapter(private val delegate: PaymentMethodDelegate) : BaseListAdapter<PaymentMethodViewHolder,
        PaymentMethodVO>() {

    /**
     * Public and replaced on every onCreateViewHolder, so it points to the last row created.
     */
    var paymentBinding: SwitchableBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_payment_method, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            val ivPaymentMethod = find(R.id.iv_payment_method) as AppCompatImageView? ?: return@run
            // Lookups run in the order image, radio button, name; the first that returns null ends
            // run, and the exception below reports its id.
            val rdbPaymentMethod = find(R.id.rdb_payment_method) as MaterialRadioButton? ?: return@run
            val tvPaymentName = find(R.id.tv_payment_name) as AppCompatTextView? ?: return@run
            // The root must be a ConstraintLayout for this cast to succeed.
            paymentBinding = SwitchableBinding(
                root as ConstraintLayout, ivPaymentMethod, rdbPaymentMethod, tvPaymentName, 1
            )

            return PaymentMethodViewHolder(this.paymentBinding!!, this.delegate)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
