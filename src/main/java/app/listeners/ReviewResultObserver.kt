/*
 * Passes a review-list result on to ReviewFragment: only success and network-error results reach
 * the fragment's handler, and every result's loading flag drives the host activity's progress bar.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.ui.ReviewFragment
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult

/**
 * ReviewFragment's review list: success and network error both hand their data on; a code "1001"
 * shows the invalid-session dialog first.
 */
class ReviewResultObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val fragment = target as ReviewFragment
        val result = value as NetworkResult<*>
        if (result is NetworkResult.Success<*> || result is NetworkResult.NetworkError<*>) {
            val data = result.data as GetReviewListResponse?
            if (result is NetworkResult.Success<*> && data != null && data.code == "1001") {
                fragment.showInvalidSessionDialog(fragment.requireActivity(), data.message)
            }
            fragment.handleReviewsResponse(data)
        }
        // Other result types still reach this line; the cast needs the fragment attached to a
        // BaseActivity.
        result.isLoading?.let { (fragment.activity as BaseActivity).setProgressVisible(it) }
    }
}
