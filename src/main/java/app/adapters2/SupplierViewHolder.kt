package app.adapters2

import android.view.View
import app.binding.SupplierBinding
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.SupplierVO
import app.delegates.SupplierDelegate

/**
 * Shows a supplier card with a picture, name, follower count and verified badge. A tap passes the
 * supplier id and the followed-customer id to the delegate.
 */
class SupplierViewHolder constructor(val binding : SupplierBinding, @JvmField val delegate: SupplierDelegate) : BaseViewHolder<SupplierVO>(binding.root) {

    override fun onClick(v: View?) {
        // Before the first bind, item is null and both ids fall back to 0.
        delegate.openSellerProfile(item?.supplierId ?: 0, item?.followedCustomerId ?: 0)
    }

    override fun bind(data: SupplierVO) {
        item = data

        with(binding) {
            ivPopular.loadImage(data.profileImageUrl, R.drawable.default_product)

            tvName.text = data.name
            tvName.visibility = View.VISIBLE
            tvWatch.text = data.followersCount.toString()
            tvVerified.text = "Verified"
            tvVerified.updateVisibility(data.verifyStatus, false)
            // This value is read after tvVerified's update, so these lines must keep their order.
            // tvWatch itself is shown only when followersCount is not 0.
            val showWatchSection = tvVerified.visibility == View.VISIBLE
            tvWatch.updateVisibility(data.followersCount != 0,showWatchSection)
        }
    }
}
