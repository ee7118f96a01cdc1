/*
 * Binds a live-sale card with the host's round profile picture, a cover image, supplier name,
 * start time and description. A tap anywhere on the card goes to a LiveSaleClickListener built
 * from the sale alone.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleVO
import app.binding.LiveSaleItemBinding
import app.ui2.loadImage

class LiveSaleViewHolder3(
    private val binding: LiveSaleItemBinding
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as LiveSaleVO
        // The host picture comes from the nested liveSaleEventDetail, which must be non-null for
        // the bind to succeed. It falls back to the gray profile drawable.
        binding.ivProfile.loadImage(data.liveSaleEventDetail.liveSaleEventCustomerImage,
            R.drawable.ic_account_active_profile_gray,
            RequestOptions.circleCropTransform()
        )
        binding.ivPopular.loadImage(data.coverImage,R.drawable.default_product)
        binding.supplierNameText.text = data.supplierName
        binding.startedTimeText.text = data.startedTime
        binding.descriptionText.text = data.description

        // Unlike most holders here, the listener receives only the sale and not this holder.
        binding.root.setOnClickListener(LiveSaleClickListener(data))
    }

    override fun onClick(v: View?) {

    }
}
