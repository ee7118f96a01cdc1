/*
 * Shows a confirmation with a message from the caller and runs the caller's callback only when
 * confirm is pressed. inflateBinding checks four child views in a fixed order and throws on the
 * first one that is absent. onViewCreated then puts the message in the title text and wires both
 * buttons, and each button closes the dialog. The message and the callback come only from the
 * constructor.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.binding.ConfirmationBinding
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R

class ConfirmationDialog(
    private val message: String? = null,
    @JvmField val onConfirm: (() -> Unit)? = null
) : BindingDialogFragment<ConfirmationBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmationBinding {
        // The layout is inflated without attaching it to the container, so the returned view is
        // the layout's own root, which is later cast to CardView.
        val view = inflater.inflate(R.layout.dialog_confirmation, container, false)
        // Id of the view currently looked up, reported by name if it is missing
        var missingId = R.id.btnCancel
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as MaterialButton?
        if (btnCancel != null) {
            missingId = R.id.btnConfirm
            val btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirm) as MaterialButton?
            if (btnConfirm != null) {
                missingId = R.id.lblTitle
                val lblTitle = ViewBindings.findChildViewById(view, R.id.lblTitle) as AppCompatTextView?
                if (lblTitle != null) {
                    missingId = R.id.tvTitle
                    // tvTitle is only checked for presence; the binding keeps the root, both
                    // buttons and lblTitle.
                    if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as AppCompatImageView?) != null) {
                        return ConfirmationBinding(view as CardView, btnCancel, btnConfirm, lblTitle)
                    }
                }
            }
        }
        // Only reached when a lookup returned null, so missingId names that view: if btnConfirm is
        // absent, the message names btnConfirm, not btnCancel.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (message == null) return dismiss()
        binding.lblTitle.text = message

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // With a null onConfirm, confirm acts like cancel; when set, it runs before dismiss is
            // called.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
