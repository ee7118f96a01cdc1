package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BlockCustomerDialogBinding
import app.listeners.ActionClickListener3
import app.listeners.MainClickListener2
import com.mm.expolive.R

/**
 * Asks the seller to confirm blocking a customer; confirm tells the callback, then the dialog
 * closes.
 */
class BlockConfirmDialog(@JvmField val callback: Callback? = null) :
    BindingDialogFragment<BlockCustomerDialogBinding>() {

    interface Callback {
        fun onConfirm()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BlockCustomerDialogBinding {
        return BlockCustomerDialogBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (callback == null) return dismiss()
        binding.titleLabel.text = getString(R.string.str_block_customer)
        binding.blockButton.setOnClickListener(ActionClickListener3(3, this))
        binding.completelyBlockButton.setOnClickListener(MainClickListener2(2, this))
    }
}
