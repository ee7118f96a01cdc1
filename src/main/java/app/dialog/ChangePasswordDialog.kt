package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.binding.ChangePasswordBinding
import app.listeners.ActionClickListener9
import app.listeners.ImagePickClickListener
import listeners.ResponseListener

/**
 * Old, new and confirmed password; confirm checks them and hands the request to the delegate.
 */
class ChangePasswordDialog(@JvmField val delegate: ResponseListener? = null) :
    BindingDialogFragment<ChangePasswordBinding>() {

    /**
     * Runs after a valid request was handed to the delegate.
     */
    @JvmField
    var onSuccess: (() -> Unit)? = null

    companion object {
        const val ARG_DEFAULT = 0

        @JvmStatic
        fun isEmpty(editText: EditText): Boolean = editText.text.toString().isEmpty()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePasswordBinding {
        return ChangePasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (delegate == null) return dismiss()
        with(binding) {
            btnConfirm.setOnClickListener(ActionClickListener9(1, this@ChangePasswordDialog, this))
            btnCancel.setOnClickListener(ImagePickClickListener(1, this@ChangePasswordDialog))
        }
    }
}
