/*
 * Feeds each paging snapshot into the activity's adapter, and returns at once when pagedItems is
 * null.
 */
package app.listeners

import com.mm.expolive.activities.ProductActivity
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectProductPaging(model: ProductViewModel, activity: ProductActivity) {
    model.pagedItems
        ?.collectLatest {
            activity.mAdapter.submitData(it)
        }
}
