/*
 * Lets the user edit an estimated delivery text and hands the confirmed text to a
 * DeliveryDelegate. inflateBinding checks five child views in order and throws, naming the first
 * one that is missing. onViewCreated fills the edit field and wires both buttons, each of which
 * closes the dialog. The field's starting text comes from customDelivery if it is set, otherwise
 * from the constructor's delivery.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.EstimatedDateBinding
import listeners.DeliveryDelegate
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R

class EstimatedDateDialog(
    @JvmField val delegate: DeliveryDelegate? = null,
    private val delivery: String? = null
) : BindingDialogFragment<EstimatedDateBinding>() {

    /**
     * Set from outside after construction and read once, when the view is created, so later
     * changes do not reach the field.
     */
    @JvmField var customDelivery: String? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EstimatedDateBinding {
        val view = inflater.inflate(R.layout.dialog_estimated_date, container, false)
        // Id of the view currently looked up, reported by name if it is missing
        var missingId = R.id.btnCancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as MaterialButton?
        if (btnCancel != null) {
            missingId = R.id.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirm) as MaterialButton?
            if (btnConfirm != null) {
                missingId = R.id.etEstimatedDelivery
                val etEstimatedDelivery = ViewBindings.findChildViewById(view, R.id.etEstimatedDelivery) as AppCompatEditText?
                if (etEstimatedDelivery != null) {
                    missingId = R.id.lblEstimatedDelivery
                    // The two labels are only checked for presence; the binding keeps the root,
                    // both buttons and the edit field.
                    if ((ViewBindings.findChildViewById(view, R.id.lblEstimatedDelivery) as AppCompatTextView?) != null) {
                        missingId = R.id.tvTitle
                        if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as AppCompatTextView?) != null) {
                            return EstimatedDateBinding(view as CardView, btnCancel, btnConfirm, etEstimatedDelivery)
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view that was not found, e.g. lblEstimatedDelivery
        // if only that label is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (delegate == null) return dismiss()
        // Example: customDelivery null and delivery "3 days" shows "3 days"; if both are null, the
        // field starts empty.
        binding.etEstimatedDate.setText(customDelivery ?: delivery)
        binding.btnConfirm.setOnClickListener {
            // The text as typed into the field is what is confirmed.
            delegate.estimateDelivery(binding.etEstimatedDate.text.toString())
            dismiss()
        }
        // Cancel closes without calling the delegate, so nothing typed is reported.
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
