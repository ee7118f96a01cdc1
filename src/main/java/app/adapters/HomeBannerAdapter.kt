/*
 * Creates banner holders whose whole layout is a single ImageView. That view serves as both the
 * root and the image field of the binding given to BannerViewHolder.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BannerViewHolder
import app.binding.ImagePairBinding
import com.mm.expolive.R
import com.mm.expolive.models.BannerVO

class HomeBannerAdapter : BaseListAdapter<BannerViewHolder, BannerVO>() {

    private lateinit var binding: ImagePairBinding

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_home_banner, parent, false)
        // Guards the platform-typed result of inflate; a null root stops creation with the message
        // rootView.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must itself be an ImageView, and the same instance is passed twice to
        // the binding.
        val imageView = root as ImageView
        binding = ImagePairBinding(imageView, imageView)
        return BannerViewHolder(binding)
    }
}
