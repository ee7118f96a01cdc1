package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.LiveSaleViewHolder3
import app.binding.LiveSaleItemBinding
import com.mm.expolive.models.LiveSaleVO

/**
 * Live events shown on the home feed and on the sellers' pages; a tap opens the live screen
 * through the holder's own listener.
 */
class LiveEventAdapter : BaseListAdapter<LiveSaleViewHolder3, LiveSaleVO>() {

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): LiveSaleViewHolder3 =
        LiveSaleViewHolder3(LiveSaleItemBinding.inflate(LayoutInflater.from(view.context), view, false))
}
