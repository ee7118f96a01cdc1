package app.listeners

import com.mm.expolive.activities.ProductActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as collecting activity.mAdapter.loadStateFlow keeps running.
 */
suspend fun collectProductFlow(activity: ProductActivity) {
    activity.mAdapter.loadStateFlow
        .collectLatest {
            // Each emitted value is ignored; only the collection runs.
        }
}
