/*
 * Binds an upcoming live-sale event with title, start date, start time and countdown text. Its
 * button is wired to a LiveSaleItemClickListener built from this holder and the event.
 */
package app.adapters2

import android.view.View
import app.binding.LiveNowEventBinding
import app.delegates.LiveNowEventDelegate
import com.mm.expolive.models.LiveSaleVO

class LiveSaleEventViewHolder(
    private val binding: LiveNowEventBinding,
    @JvmField val delegate: LiveNowEventDelegate
) :BaseViewHolder<LiveSaleVO>(binding.root),View.OnClickListener{
    override fun onClick(v: View?) {
    }

    override fun bind(data: LiveSaleVO) {
        binding.titleText.text = data.title
        binding.startDateText.text = data.startDate
        binding.startedTimeText.text = data.startedTime2.toString()
        binding.countDownText.text = data.countDownTime
        // The listener is rebuilt on every bind, so the button always refers to the event
        // currently shown.
        binding.eventButton.setOnClickListener(LiveSaleItemClickListener(this, data))
    }
}
