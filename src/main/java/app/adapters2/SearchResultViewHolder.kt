/*
 * Shows a search hit's customer name and profile picture. Tapping the row opens that customer's
 * seller profile through the delegate.
 */
package app.adapters2

import android.view.View
import app.binding.SearchResultBinding
import com.bumptech.glide.Glide
import com.mm.expolive.R
import com.mm.expolive.models.HomeSearchVO
import app.delegates.SellerClickListener

class SearchResultViewHolder constructor(val binding : SearchResultBinding, @JvmField val delegate: SellerClickListener) : BaseViewHolder<HomeSearchVO>(binding.root) {

    override fun onClick(v: View?) {
        // Taps before the first bind do nothing, because item is still null.
        item?.let { delegate.openSellerProfile(it) }
    }

    override fun bind(data: HomeSearchVO) {
        item = data

        with(binding) {
            tvCustomerName.text = data.customerName

            // Glide crops the picture to fill the view and shows the account drawable while the
            // load is running.
            Glide.with(root.context)
                .load(data.customerProfileImage)
                .centerCrop()
                .placeholder(R.drawable.ic_account_profile_user)
                .into(binding.ivCustomer)
        }
    }
}
