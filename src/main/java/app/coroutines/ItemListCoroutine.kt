/*
 * Builds a paged item flow from the repository, caches it in the product view model's scope and
 * assigns it to pagedItems.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.coroutines.RepositoryAccessor
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.launch

fun ProductViewModel.ItemListCoroutine() {
    viewModelScope.launch {
        try {
            // sellerId is set on the shared repository before paging starts; with no loaded
            // profile it is 0.
            repository.sellerId = userProfile.value?.supplierId ?: 0L
            // A page size of 1 loads one item per page after the initial load.
            pagedItems = Pager(
                PagingConfig(
                    pageSize = 1
                )
            ) {

                // Pager calls this factory for each new paging generation, so each invalidation
                // gets a fresh source from RepositoryAccessor.
                RepositoryAccessor(repository)()

            }.flow.cachedIn(viewModelScope)
        } catch (e: Exception) {
            // failures while setting up paging are ignored
        }
    }
}
