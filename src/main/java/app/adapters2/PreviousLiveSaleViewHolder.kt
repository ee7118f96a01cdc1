/*
 * Shows the summary of a past live sale: title, sales text, and counts of comments, products,
 * reactions and viewers, with its start date. The bound record is kept so onClick can open its
 * detail through the delegate.
 */
package app.adapters2

import android.view.View
import app.binding.PreviousLiveBinding
import app.delegates.PreviousLiveSaleDelegate
import com.mm.expolive.network.responses.PreviousLiveSaleListResponseBody

class PreviousLiveSaleViewHolder(
    private val binding: PreviousLiveBinding,
    private val delegate: PreviousLiveSaleDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    /**
     * Set on each bind. onClick reads it, so bind must run before any click, because reading a
     * lateinit var that has not been set throws.
     */
    private lateinit var data: PreviousLiveSaleListResponseBody

    /**
     * Opens the record from the most recent bind, which matters for recycled holders.
     */
    override fun onClick(v: View?) {
        delegate.openSaleDetail(data)
    }

    override fun bind(data: Any) {
        data as PreviousLiveSaleListResponseBody
        this.data = data
        binding.titleText.text = data.liveSaleEventTitle
        binding.salesText.text = data.salesAmountText
        binding.commentsText.text = data.comments.toString()
        binding.productsText.text = data.products.toString()
        binding.reactionsText.text = data.reactions.toString()
        binding.viewersText.text = data.viewers.toString()
        binding.startedDateText.text = data.startedDate
    }
}
