/*
 * Holds one review row. It finds its four views once, when the holder is created, and fills them
 * on each bind.
 */
package app.adapters2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui2.loadProfileImage
import com.mm.expolive.R
import com.mm.expolive.models.ReviewResponsesVO

/**
 * Review row: the reviewer's picture and name, the time of the review and its text.
 */
class ReviewViewHolder(view: View) : BaseViewHolder<ReviewResponsesVO>(view) {
    /**
     * requireViewById throws if the id is absent, so a layout missing any of these views fails
     * when the holder is created, not later when it is bound.
     */
    private val ivProfile: ImageView = view.requireViewById(R.id.ivProfile)
    private val tvName: TextView = view.requireViewById(R.id.tvName)
    private val tvReviewTime: TextView = view.requireViewById(R.id.tvReviewTime)
    private val tvReview: TextView = view.requireViewById(R.id.tvReview)

    /**
     * Tapping a review row does nothing.
     */
    override fun onClick(v: View?) {}

    override fun bind(data: ReviewResponsesVO) {
        item = data
        loadProfileImage(ivProfile, data.customerProfileImageUrl)
        tvName.text = data.customerName
        tvReviewTime.text = data.reviewedTime
        tvReview.text = data.reviewedText
    }
}
