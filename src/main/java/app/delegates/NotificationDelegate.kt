package app.delegates

import com.mm.expolive.models.NotificationVO

/**
 * Told when a notification is tapped.
 */
interface NotificationDelegate {
    fun onItemClick(categoryVO: NotificationVO)
}
