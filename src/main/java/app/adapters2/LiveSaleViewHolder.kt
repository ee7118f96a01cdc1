/*
 * Binds a live-sale card showing the title, start date, time range and countdown text. Four views
 * each get their own click object, built with this holder, the sale and an integer code. The
 * holder is typed to LiveSaleVO, so bind needs no cast.
 */
package app.adapters2

import android.view.View
import app.binding.ItemLiveSaleBinding
import app.listeners.ActionClickListener9
import app.listeners.ClickHandler
import com.mm.expolive.models.LiveSaleVO
import app.delegates.LiveSaleClickDelegate

class LiveSaleViewHolder(val binding: ItemLiveSaleBinding, @JvmField val delegate: LiveSaleClickDelegate) :
    BaseViewHolder<LiveSaleVO>(binding.root) {

    override fun onClick(v: View) {}
    companion object {

        const val VIEW_TYPE_LIVE_SALE = 0
    }

    override fun bind(item: LiveSaleVO) {
        with(binding) {

            tvLive.text = item.title
            tvLiveDate.text = item.startDate
            // The range is built as "start - end", for example "10:00 - 11:00".
            tvLiveTime.text = "${item.startTime} - ${item.endTime}"
            tvWaitingTime.text = item.countDownTime
            // The integer codes 2, 3 and 1 go unchanged into the click objects.
            otherShopButton.setOnClickListener(ClickHandler(2, this@LiveSaleViewHolder, item))
            shareButton.setOnClickListener(ActionClickListener9(3, this@LiveSaleViewHolder, item))
            root.setOnClickListener(
                CategoryDispatchClick(this@LiveSaleViewHolder, item, 1)
            )
            liveSaleCardView.setOnClickListener(
                LiveSaleDispatchClick(this@LiveSaleViewHolder, item, 1)
            )
        }
    }
}
