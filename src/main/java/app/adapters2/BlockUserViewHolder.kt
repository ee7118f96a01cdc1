/*
 * Binds a blocked-customer row that shows name, phone and profile picture, and routes the row's
 * button to BlockUserDelegate.unblockUser with the bound BlockUserVO.
 */
package app.adapters2

import android.view.View
import app.binding.BlockUserItemBinding
import app.delegates.BlockUserDelegate
import app.ui2.loadProfileImage
import com.mm.expolive.models.BlockUserVO

class BlockUserViewHolder(
    private val binding: BlockUserItemBinding,
    @JvmField val delegate: BlockUserDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as BlockUserVO
        binding.nameText.text = data.customerName
        binding.phoneText.text = data.phoneNo
        loadProfileImage(binding.ivBlockUser, data.customerImage)

        // Each bind replaces the button's listener, so a recycled holder unblocks the customer it
        // shows now and not one it showed earlier.
        binding.blockButton.setOnClickListener { view ->
            delegate.unblockUser(data)
        }
    }

    override fun onClick(v: View?) {

    }

    companion object {
        const val viewType = 0
    }
}
