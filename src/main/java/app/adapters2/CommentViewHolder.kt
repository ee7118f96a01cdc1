/*
 * Shows a plain comment row: the user's image cropped to a circle with a user icon as the default
 * image, the user's name, and the comment text. It has no click handling.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.binding.LiveSaleViewerBinding
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleCommentVo

class CommentViewHolder(
    val binding: LiveSaleViewerBinding
) : BaseViewHolder<Any>(binding.root) {

    override fun onClick(v: View) {}
    companion object {

        const val VIEW_TYPE_COMMENT_PLAIN = 0
    }

    override fun bind(item: Any) {
        val comment = item as LiveSaleCommentVo
        with(binding) {
            // Both the default image and the circle crop are passed to the shared loadImage
            // helper.
            ivProfile.loadImage(comment.userImagePath,
                defaultImage = R.drawable.ic_user,
                transitionOptions = RequestOptions.circleCropTransform())
            tvUserName.text = comment.name
            tvUserComment.text = comment.comment
        }

    }
}
