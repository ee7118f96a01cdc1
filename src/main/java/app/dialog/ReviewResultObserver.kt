/*
 * Forwards the data of each Success or NetworkError result to AddReviewDialog.handleResponse as an
 * AddReviewResponse; other kinds of result are not forwarded.
 */
package app.dialog

import androidx.lifecycle.Observer
import app.listeners.BaseActivity
import com.mm.expolive.network.responses.AddReviewResponse
import com.mm.expolive.network.responses.NetworkResult

class ReviewResultObserver(private val owner: AddReviewDialog) : Observer<NetworkResult<*>> {
    override fun onChanged(t: NetworkResult<*>) {
        if (t is NetworkResult.Success) {
            owner.handleResponse(t.data as AddReviewResponse?)
        } else if (t is NetworkResult.NetworkError) {
            owner.handleResponse(t.data as AddReviewResponse?)
        }
        // Whenever isLoading is non-null, it drives the progress indicator of the owner's
        // activity, which must be a BaseActivity.
        val loading = t.isLoading
        loading?.let {
            val loadingBoolean = it
            (owner.activity as BaseActivity).setProgressVisible(loadingBoolean)
        }
    }
}
