package app.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Retry action handed to load-state rows.
 */
class RetryCallback(private val adapter: NetworkStateAdapter<Any, RecyclerView.ViewHolder>) :
    () -> Unit {
    override fun invoke() {
        // If d is null, the safe call makes invoke do nothing.
        adapter.pagingAdapter.e.f.d?.a()
    }
}
