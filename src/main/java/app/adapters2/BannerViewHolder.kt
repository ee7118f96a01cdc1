package app.adapters2

import android.view.View
import app.binding.ImagePairBinding
import app.ui2.loadImage
import com.mm.expolive.models.BannerVO

class BannerViewHolder constructor(val binding: ImagePairBinding) : BaseViewHolder<BannerVO>(binding.root) {

    override fun bind(data: BannerVO) {

        with(binding) {
            // A null imageUrl cancels the earlier request and shows the placeholder, so secondImage
            // does not keep whatever it showed before.
            secondImage.loadImage(data.imageUrl)
        }
    }

    override fun onClick(v: View?) {
    }
}
