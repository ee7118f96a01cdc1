/*
 * Shows a live sale card with its cover image, title and description, and wires the whole card to
 * a LiveSaleShowClick built with this holder and the sale.
 */
package app.adapters2

import android.view.View
import app.binding.ExploreLiveBinding
import app.ui2.loadImage
import com.mm.expolive.models.LiveSaleVO
import app.delegates.LiveEventClickDelegate

class LiveSaleViewHolder2 constructor(val binding : ExploreLiveBinding, @JvmField val delegate: LiveEventClickDelegate) : BaseViewHolder<LiveSaleVO>(binding.root) {

    override fun bind(data: LiveSaleVO) {
        binding.ivLiveEvent.loadImage(data.coverImage)
        binding.tvDescription.text = data.description
        binding.tvTitle.text = data.title
        // This replaces the listener BaseViewHolder set on root, so onClick below never receives
        // these taps.
        binding.root.setOnClickListener(LiveSaleShowClick(this,data))
    }

    override fun onClick(v: View?) {

    }
}
