package app.adapters2

import android.view.View
import app.binding.ImagePairBinding
import app.ui2.loadImage
import com.mm.expolive.models.BannerVO

class BannerViewHolder constructor(val binding: ImagePairBinding) : BaseViewHolder<BannerVO>(binding.root) {

    override fun bind(data: BannerVO) {

        with(binding) {
            // A null imageUrl leaves secondImage untouched, so it keeps whatever it showed before.
            data.imageUrl?.let { secondImage.loadImage(it) }
        }
    }

    override fun onClick(v: View?) {
    }
}
