/*
 * Shows a read-only summary of a live sale: cover, title, supplier, start date and time range. Row
 * taps do nothing.
 */
package app.adapters2

import android.view.View
import app.binding.LiveSaleSummaryBinding
import app.ui2.loadImage
import com.mm.expolive.models.LiveSaleVO

class LiveSaleSummaryViewHolder constructor(val binding: LiveSaleSummaryBinding) : BaseViewHolder<LiveSaleVO>(binding.root) {

    override fun bind(data: LiveSaleVO) {
        with(binding) {
            ivLiveEvent.loadImage(data.coverImage)
            tvTitle.text = data.title
            tvSupplierName.text = data.supplierName
            tvStartDate.text = data.startDate
            // For startTime "10:00" and endTime "12:00", this shows "10:00 : 12:00".
            tvTime.text = "${data.startTime} : ${data.endTime}"
        }
    }

    override fun onClick(v: View?) {}
}
