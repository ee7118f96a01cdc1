/*
 * Binds a banner row by casting the item to String and handing it to loadImage for the banner
 * view, so any item that is not a String throws ClassCastException in bind.
 */
package app.adapters2

import android.view.View
import app.binding.SecondImagePairBinding
import app.ui2.loadImage

class BannerViewHolder2(
    private val binding: SecondImagePairBinding
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as String
        binding.ivBanner.loadImage(data)
    }

    override fun onClick(v: View?) {

    }
}
