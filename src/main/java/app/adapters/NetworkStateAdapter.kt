/*
 * Supplies the loading and error row for a paged list, as a LoadStateAdapter tied to a given
 * PagingDataAdapter. Paging shows this adapter's single item only for load states it chooses to
 * display, by default Loading and Error. onCreateViewHolder builds an ItemNetworkStateBinding and
 * a RetryCallback that leads back to the paging adapter's retry. onBindViewHolder then hands each
 * new LoadState to the holder.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBindings
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.mm.expolive.R
import app.adapters2.LoadStateViewHolder
import app.binding.ItemNetworkStateBinding

/**
 * pagingAdapter is public because RetryCallback reads it to call retry.
 */
class NetworkStateAdapter<T : Any, VH : RecyclerView.ViewHolder>(val pagingAdapter: PagingDataAdapter<T, VH>) :
    LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The cast holds because onCreateViewHolder in this class only ever returns a
        // LoadStateViewHolder.
        val stateView = holder as LoadStateViewHolder
        stateView.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_network_state, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.error_msg
        val errorMsg = ViewBindings.findChildViewById(view, R.id.error_msg) as MaterialTextView?
        if (errorMsg != null) {
            missingId = R.id.linearLayout
            // linearLayout is only checked for presence, as a ConstraintLayout, and is not part of
            // the binding.
            if ((ViewBindings.findChildViewById(view, R.id.linearLayout) as ConstraintLayout?) != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ContentLoadingProgressBar?
                if (progressBar != null) {
                    missingId = R.id.retry_button
                    val retryButton = ViewBindings.findChildViewById(view, R.id.retry_button) as MaterialButton?
                    if (retryButton != null) {
                        // The root cast requires the inflated layout's top view to be a
                        // LinearLayout.
                        val binding = ItemNetworkStateBinding(
                            view as LinearLayout,
                            errorMsg,
                            progressBar,
                            retryButton
                        )
                        // The unchecked cast cannot fail at runtime because generic arguments are
                        // erased. RetryCallback only calls pagingAdapter.retry(), which does not
                        // depend on T or VH.
                        @Suppress("UNCHECKED_CAST")
                        val retryCallback =
                            RetryCallback(this as NetworkStateAdapter<Any, RecyclerView.ViewHolder>)
                        return LoadStateViewHolder(binding, retryCallback)
                    }
                }
            }
        }
        // missingId names the first missing child in the order error_msg, linearLayout,
        // progress_bar, retry_button.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
