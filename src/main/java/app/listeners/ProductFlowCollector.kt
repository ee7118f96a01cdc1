package app.listeners

import com.mm.expolive.activities.ProductActivity
import p4.b

/**
 * Suspends for as long as collecting activity.adapter.f keeps running.
 */
suspend fun collectProductFlow(activity: ProductActivity) {
    activity.adapter.f
        .b {
            // Each emitted value is ignored; only the collection runs.
        }
}
