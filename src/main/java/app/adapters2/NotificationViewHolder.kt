/*
 * Shows a notification's title, date, text and image. It remembers the bound item so that a row
 * tap hands it to the delegate's onItemClick.
 */
package app.adapters2

import android.view.View
import app.binding.NotificationItemBinding as NotificationBinding
import app.ui2.loadImage
import com.mm.expolive.models.NotificationVO
import app.delegates.NotificationDelegate

class NotificationViewHolder constructor(val binding: NotificationBinding, @JvmField val delegate: NotificationDelegate) : BaseViewHolder<NotificationVO>(binding.root) {

    var notification: NotificationVO? = null

    // Falls back to a placeholder notification when nothing has been bound yet
    override fun onClick(v: View?) = delegate.onItemClick(notification ?: NotificationVO(1, "Test"))

    override fun bind(data: NotificationVO) {
        // The item is stored before the views are filled, and onClick reads this field, so a tap
        // always reports the most recent bind.
        notification = data

        with(binding) {
            tvTitle.text = data.title
            tvDate.text = data.notiDateTime
            tvText.text = data.notiText
            ivNoti.loadImage(data.notiImage)
        }
    }
}
