package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ReviewViewHolder
import com.mm.expolive.R
import com.mm.expolive.models.ReviewResponsesVO

/**
 * Review list. isGiven is true for the reviews the user wrote and false for those a seller
 * received; both show the same rows.
 */
class ReviewAdapter(val isGiven: Boolean) : BaseListAdapter<ReviewViewHolder, ReviewResponsesVO>() {

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): ReviewViewHolder =
        ReviewViewHolder(
            LayoutInflater.from(view.context).inflate(R.layout.view_holder_review, view, false)
        )
}
