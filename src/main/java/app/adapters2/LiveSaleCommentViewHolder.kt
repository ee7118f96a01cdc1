/*
 * Shows one live-sale comment with the user's image, name, level badge and a block or unblock
 * button. The blocked state is worked out again on every bind from blockedUserIds. That list is a
 * var, so the owner can replace it. The result is written into comment.blockStatus, so the click
 * objects built afterwards read the same state the button shows.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.binding.LiveSaleCommentBinding
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleCommentVo
import app.delegates.LiveSaleCommentDelegate

class LiveSaleCommentViewHolder(val binding: LiveSaleCommentBinding,
                                @JvmField val delegate: LiveSaleCommentDelegate,
                                var blockedUserIds: List<Long>) : BaseViewHolder<Any>(binding.root) {


    override fun onClick(v: View) {}
    companion object {
        const val VIEW_TYPE_COMMENT = 0
    }

    override fun bind(item: Any) {
        val comment = item as LiveSaleCommentVo
        with(binding) {
            ivProfile.loadImage(comment.userImagePath, defaultImage = R.drawable.ic_account_active_profile_gray, transitionOptions = RequestOptions.circleCropTransform())
            tvUserName.text = comment.name
            tvUserComment.setText(comment.comment)
            //set to block or un block
            val indexToCheck = blockedUserIds.indexOfFirst { it.toString() == comment.userId }
            // Any earlier blockStatus is overwritten, so the list is the only thing that decides
            // the state.
            comment.blockStatus = indexToCheck != -1
            if (comment.blockStatus) {
                btnBlock.text = root.context.getString(R.string.lbl_unblock)
            } else {
                btnBlock.text = root.context.getString(R.string.lbl_block)
            }
            // Levels 1 and 2 have their own badges. Any other value, including 0 or a negative
            // number, gets the level-three badge.
            when (comment.userlvl) {
                1 -> imgLv.setImageResource(R.drawable.lv_one)
                2 -> imgLv.setImageResource(R.drawable.lv_two)
                else -> imgLv.setImageResource(R.drawable.lv_three)
            }
            root.setOnClickListener(
                LiveSaleCommentClickListener(this@LiveSaleCommentViewHolder, comment)
            )

            btnBlock.setOnClickListener(
                LiveCommentClick(this@LiveSaleCommentViewHolder, comment)
            )
        }
    }
}
