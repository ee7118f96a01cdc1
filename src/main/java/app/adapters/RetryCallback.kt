/*
 * A function object that, when invoked, tells the wrapped adapter's PagingDataAdapter to retry its
 * failed loads.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView

class RetryCallback(private val adapter: NetworkStateAdapter<Any, RecyclerView.ViewHolder>) :
    () -> Unit {
    override fun invoke() {
        adapter.pagingAdapter.retry()
    }
}
