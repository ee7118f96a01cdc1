package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BlockCustomerDialogBinding
import listeners.DeleteDialogDelegate
import com.mm.expolive.R

class DeleteProductDialog(@JvmField var mDelegate: DeleteDialogDelegate? = null) :
    BindingDialogFragment<BlockCustomerDialogBinding>() {
    companion object {
        const val NO_VALUE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BlockCustomerDialogBinding {
        return BlockCustomerDialogBinding.inflate(inflater, container)
    }


    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (mDelegate == null) return dismiss()
        // The block-customer layout is reused: blockButton confirms the deletion and
        // completelyBlockButton only closes the dialog.
        binding.titleLabel.text = binding.rootView.context.getString(R.string.str_product_delete_desc)
        binding.blockButton.text = binding.rootView.context.getString(R.string.lbl_ok)

        binding.blockButton.setOnClickListener {
            // Taps are ignored unless the fragment is visible; confirming calls the delegate, then
            // closes the dialog (as OtpBackClickListener's confirm does).
            if (isVisible) {
                mDelegate?.deleteProduct()
                dismiss()
            }
        }
        binding.completelyBlockButton.setOnClickListener {
            if (isVisible) {
                dismiss()
            }
        }
    }
}
