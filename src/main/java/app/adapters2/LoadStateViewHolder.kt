/*
 * Footer row for a paging LoadState. It shows a progress bar while loading, and a retry button and
 * message on error. For any other state all three views are hidden. The retry listener is set
 * once, because it depends only on the holder and not on the bound state.
 */
package app.adapters2

import android.view.View
import app.binding.ItemNetworkStateBinding
import app.listeners.ProductClickListener
import androidx.paging.LoadState

class LoadStateViewHolder(val binding: ItemNetworkStateBinding, @JvmField val retryAction: () -> Unit) :
    BaseViewHolder<LoadState>(binding.root) {

    override fun onClick(v: View) {}
    companion object {

        const val VIEW_TYPE_LOAD_STATE = 0
    }

    init {
        // Set in init rather than in bind, so rebinding never replaces this listener.
        binding.retryButton.setOnClickListener(ProductClickListener(3, this))
    }

    override fun bind(item: LoadState) {

        with(binding) {
            progressBar.setVisibility(if ((item is LoadState.Loading)) View.VISIBLE else View.GONE)
            retryButton.setVisibility(if ((item is LoadState.Error)) View.VISIBLE else View.GONE)
            // The message is hidden when the error message is null or blank, for example "   ",
            // and for every state that is not Error.
            errorMsg.setVisibility(if (((item as? LoadState.Error)?.error?.message.isNullOrBlank())) View.GONE else View.VISIBLE)
            errorMsg.setText((item as? LoadState.Error)?.error?.message)
        }
    }
}
