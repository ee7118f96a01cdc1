package app.delegates

/**
 * Told by AddReviewDialog once a review has been saved, so the review list loads again.
 */
interface ReviewCompletionListener {
    fun onRetry()
}
