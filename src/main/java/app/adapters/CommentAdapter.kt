/*
 * Supplies comment rows from BaseListAdapter, building each row's binding by hand rather than
 * through an inflate helper. Each row is view_holder_live_sale_viewer, and its profile picture,
 * comment text and name must all be present or creating the holder fails.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.CommentViewHolder
import app.binding.LiveSaleViewerBinding
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleCommentVo

/**
 * Comment list of a viewer's live screen: every comment in the viewer layout, with no block
 * button and no delegate.
 */
class CommentAdapter : BaseListAdapter<CommentViewHolder, LiveSaleCommentVo>() {

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): CommentViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_live_sale_viewer, view, false)
        // missingId is set to each view's id just before that view is looked up. For example, if
        // ivProfile is found but tvComment is not, the exception names tvComment.
        var missingId = R.id.ivProfile
        val ivProfile = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ivProfile)
        if (ivProfile != null) {
            missingId = R.id.tvComment
            val tvComment = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvComment)
            if (tvComment != null) {
                missingId = R.id.tvName
                val tvName = ViewBindings.findChildViewById<AppCompatTextView>(itemView, R.id.tvName)
                if (tvName != null) {
                    return CommentViewHolder(
                        LiveSaleViewerBinding(itemView as ConstraintLayout, ivProfile, tvComment, tvName)
                    )
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
