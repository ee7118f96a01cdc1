/*
 * Binds a popular-supplier card with picture, name, follower count and a verified label. The item
 * is stored so a click can open the seller profile through the delegate, using the supplier id and
 * the record id.
 */
package app.adapters2

import android.view.View
import androidx.core.view.isVisible
import app.binding.PopularSupplierBinding
import app.delegates.SupplierDelegate
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.SupplierVO

class SupplierViewHolder2(
    private val binding: PopularSupplierBinding,
    private val delegate: SupplierDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {
    /**
     * A null id is sent as 0, and so is every id when item is not a SupplierVO, because as? yields
     * null then.
     */
    override fun onClick(v: View?) {
        delegate.openSellerProfile((item as? SupplierVO)?.supplierId?:0, (item as? SupplierVO)?.id?:0)
    }

    override fun bind(data: Any) {
        data as SupplierVO
        // Stored on the base holder so onClick uses the supplier shown now.
        this.item = data
        binding.ivPopular.loadImage(data.profileImage, R.drawable.default_product)
        binding.nameText.text = data.name
        binding.tvWatch.text = data.followersCount.toString()
        binding.tvVerified.text = "Verified"

        // Shown only when verifyStatus is true.
        binding.tvVerified.updateVisibility(data.verifyStatus)
        // The follower count is hidden at zero. The verified label's visibility is read after its
        // update above, so it reflects this supplier and not a previous one.
        binding.tvWatch.updateVisibility(data.followersCount != 0, binding.tvVerified.isVisible)
    }
}
