/*
 * Creates product image banners for a list of String items. The inflated layout is a lone
 * ImageView that serves as both root and image in the binding passed to BannerViewHolder2.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BannerViewHolder2
import app.binding.SecondImagePairBinding
import com.mm.expolive.R

class ProductBannerAdapter : BaseListAdapter<BannerViewHolder2, String>() {

    private lateinit var binding: SecondImagePairBinding

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BannerViewHolder2 {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_product_banner, parent, false)
        // Stops with the message rootView if inflation yields null.
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The cast fails if the layout's root is anything other than an ImageView; the same view
        // fills both binding fields.
        val imageView = root as ImageView
        binding = SecondImagePairBinding(imageView, imageView)
        return BannerViewHolder2(binding)
    }
}
