/*
 * Creates notification rows for a RecyclerView, extending BaseListAdapter with
 * NotificationViewHolder and NotificationVO. onCreateViewHolder inflates view_holder_notification,
 * confirms the inner card exists, and collects the icon plus the date, description and title
 * texts. It wraps them in a NotificationItemBinding, which goes with the delegate to a new
 * NotificationViewHolder. A missing child ends creation with an exception naming it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.NotificationViewHolder
import app.binding.NotificationItemBinding
import app.delegates.NotificationDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.NotificationVO

class NotificationAdapter(
    private val delegate: NotificationDelegate
): BaseListAdapter<NotificationViewHolder, NotificationVO>() {

    /**
     * Replaced by every created row, so only the latest binding is held here; each holder keeps
     * its own.
     */
    private var binding: NotificationItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_notification, parent, false)
        // Each lookup records its id first, so a missing child can be named in the exception
        var missingId = R.id.cv_notification
        // The inner card is checked for presence only; the binding's root is the inflated view
        // itself, cast separately below.
        if (ViewBindings.findChildViewById(view, R.id.cv_notification) as MaterialCardView? != null) {
            missingId = R.id.iv_noti
            val ivNoti = ViewBindings.findChildViewById(view, R.id.iv_noti) as AppCompatImageView?
            if (ivNoti != null) {
                missingId = R.id.tv_noti_date
                val tvNotiDate = ViewBindings.findChildViewById(view, R.id.tv_noti_date) as AppCompatTextView?
                if (tvNotiDate != null) {
                    missingId = R.id.tv_noti_desc
                    val tvNotiDesc = ViewBindings.findChildViewById(view, R.id.tv_noti_desc) as AppCompatTextView?
                    if (tvNotiDesc != null) {
                        missingId = R.id.tv_noti_title
                        val tvNotiTitle = ViewBindings.findChildViewById(view, R.id.tv_noti_title) as AppCompatTextView?
                        if (tvNotiTitle != null) {
                            // Throws ClassCastException if the layout root is not a
                            // MaterialCardView.
                            val root = view as MaterialCardView
                            binding = NotificationItemBinding(root, ivNoti, tvNotiDate, tvNotiDesc, tvNotiTitle)
                            return NotificationViewHolder(binding!!, delegate)
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; missingId then names that child, for example
        // R.id.tv_noti_desc if the description text is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
