/*
 * Binds one live-sale comment: a round profile picture with a gray placeholder, the commenter's
 * name and text, and a badge picked from the user's level.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleCommentVo
import app.binding.LiveSaleCommentItemBinding
import app.ui2.loadImage

class LiveSaleCommentViewHolder2(
    private val binding: LiveSaleCommentItemBinding
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as LiveSaleCommentVo
        // circleCropTransform crops the picture to a circle, and the gray drawable is used as the
        // fallback image.
        binding.ivProfile.loadImage(data.userImagePath,R.drawable.ic_account_active_profile_gray,
            RequestOptions.circleCropTransform()
        )
        binding.nameText.text = data.name
        binding.commentText.text = data.comment
        // Only levels 1 and 2 have their own badge, so level 0, 3 or any other value shows
        // lv_three.
        when (data.userlvl) {
            2 -> binding.levelImage.setImageResource(R.drawable.lv_two)
            1 -> binding.levelImage.setImageResource(R.drawable.lv_one)
            else -> binding.levelImage.setImageResource(R.drawable.lv_three)
        }
    }

    override fun onClick(v: View?) {

    }
}
