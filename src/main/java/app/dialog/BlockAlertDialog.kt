/*
 * Reuses the shared confirmation layout as a one-button alert. It binds the layout by hand, sets
 * the blocked title and an OK label, and hides the cancel button.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import app.binding.ConfirmationBinding
import app.listeners.RegisterDateFinishClickListener
import com.mm.expolive.R

/**
 * Tells a viewer that the seller blocked them; OK leaves the live sale by finishing the activity.
 */
class BlockAlertDialog : BindingDialogFragment<ConfirmationBinding>() {

    lateinit var customerActivity: Activity

    companion object {
        const val ARG_DEFAULT = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the dialog is attached to a context that is not an
        // Activity.
        customerActivity = context as Activity
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmationBinding {
        // Inflated without attaching. The root must be a CardView, and requireViewById throws if
        // any of the three ids is missing.
        val view = inflater.inflate(R.layout.dialog_confirmation, container, false)
        return ConfirmationBinding(
            view as CardView,
            view.requireViewById<MaterialButton>(R.id.btnCancel),
            view.requireViewById<MaterialButton>(R.id.btnConfirm),
            view.requireViewById<AppCompatTextView>(R.id.lblTitle)
        )
    }

    override fun onViewCreated(view: View) {
        // Back presses and outside taps cannot dismiss it, so OK is the only way out.
        isCancelable = false
        binding.lblTitle.text = getString(R.string.str_blocked_from_live)
        binding.btnConfirm.text = getString(R.string.lbl_ok)
        binding.btnCancel.visibility = View.GONE
        binding.btnConfirm.setOnClickListener(RegisterDateFinishClickListener(1, this))
    }
}
