/*
 * Shows the comment stream of a live sale with two kinds of row. Comments whose userId equals
 * currentUserId use the viewer layout and a CommentViewHolder. All other comments use the comment
 * layout and a LiveSaleCommentViewHolder, which also receives the delegate and the blocked-user
 * list. getItemViewType chooses the kind for each position, onCreateViewHolder builds the matching
 * binding by hand, and BaseListAdapter binds the items.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.BaseViewHolder
import app.adapters2.CommentViewHolder
import app.adapters2.LiveSaleCommentViewHolder
import app.binding.LiveSaleCommentBinding
import app.binding.LiveSaleViewerBinding
import app.delegates.LiveSaleCommentDelegate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleCommentVo

class LiveSaleCommentAdapter(private val delegate: LiveSaleCommentDelegate,
                             private var currentUserId: String,
                             blockList: ArrayList<Long>) :
    BaseListAdapter<BaseViewHolder<LiveSaleCommentVo>, LiveSaleCommentVo>() {

    /**
     * Holds the same list object that was passed as blockList. Every LiveSaleCommentViewHolder
     * gets this reference, so a change made through any of them, or by the caller, is seen by all
     * of them.
     */
    private var blockedUserIds: MutableList<Long>

    init {
        this.blockedUserIds = blockList
    }

    // 1: comment of the current user, 2: comment of another user
    override fun getItemViewType(position: Int): Int {
        // getOrNull yields null for a position outside the list, and !! then throws a
        // NullPointerException. For example, position 3 in a two-item list fails here.
        val comment = (items ?: arrayListOf()).getOrNull(position)!!
        // Uses exact string equality. For example, currentUserId "42" with a userId of "42" gives
        // type 1, and any other userId gives type 2.
        return if (comment.userId == currentUserId) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Only type 2 gets the layout with the block button; type 1 and any other value fall
        // through to the viewer layout below.
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_live_sale_comment,
                parent,
                false
            )

            // missingId names the lookup in progress. flAccountInfo is checked for presence but is
            // not bound.
            var missingId = R.id.btnBlock
            val btnBlock = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnBlock)
            if (btnBlock != null) {
                missingId = R.id.flAccountInfo
                if (ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.flAccountInfo) != null) {
                    missingId = R.id.ivAccountStatus
                    val ivAccountStatus = ViewBindings.findChildViewById<ImageView>(view, R.id.ivAccountStatus)
                    if (ivAccountStatus != null) {
                        missingId = R.id.ivProfile
                        val ivProfile = ViewBindings.findChildViewById<ImageView>(view, R.id.ivProfile)
                        if (ivProfile != null) {
                            missingId = R.id.tvComment
                            val tvComment = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvComment)
                            if (tvComment != null) {
                                missingId = R.id.tvName
                                val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvName)
                                if (tvName != null) {
                                    val commentBinding = LiveSaleCommentBinding(view as ConstraintLayout, btnBlock,
                                        ivAccountStatus, ivProfile, tvComment, tvName)
                                    // Only other users' comments receive the delegate and the
                                    // blocked-user list.
                                    return LiveSaleCommentViewHolder(commentBinding, delegate, blockedUserIds)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_live_sale_viewer,
            parent,
            false
        )

        // flAccountInfo and flContainer are required here but are not stored in
        // LiveSaleViewerBinding.
        var missingId = R.id.flAccountInfo
        if (ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.flAccountInfo) != null) {
            missingId = R.id.flContainer
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.flContainer) != null) {
                missingId = R.id.ivProfile
                val ivProfile = ViewBindings.findChildViewById<ImageView>(view, R.id.ivProfile)
                if (ivProfile != null) {
                    missingId = R.id.tvComment
                    val tvComment = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvComment)
                    if (tvComment != null) {
                        missingId = R.id.tvName
                        val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvName)
                        if (tvName != null) {
                            val commentBinding = LiveSaleViewerBinding(view as ConstraintLayout, ivProfile,
                                tvComment, tvName)
                            // The current user's own comments get no delegate from this adapter.
                            return CommentViewHolder(commentBinding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
