/*
 * Prepares paged supplier products for seller detail: the supplier id is recorded on the
 * repository, then a Pager of 10-item pages is built over SupplierDetailHolder; pages load only
 * once pagedItems is collected.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.repository.coroutines.SupplierDetailHolder
import com.mm.expolive.viewmodels.SellerDetailViewModel

class SellerDetailSupplierProductCoroutine(
    private val viewModel: SellerDetailViewModel,
    private val supplierId: Long
) {
    suspend operator fun invoke() {
        try {
            val config = PagingConfig(pageSize = 10)
            // Set before the Pager exists, because the paging source factory receives nothing but
            // the repository.
            viewModel.repository.startTime = supplierId
            // cachedIn keeps loaded pages in viewModelScope for later collectors; if setup throws,
            // pagedItems keeps its prior value.
            viewModel.pagedItems =
                Pager(config = config, pagingSourceFactory = {
                    SupplierDetailHolder(
                        viewModel.repository
                    )()
                }).flow.cachedIn(viewModel.viewModelScope)
        } catch (e: Exception) {
            // paging setup failures are ignored
        }
    }
}
