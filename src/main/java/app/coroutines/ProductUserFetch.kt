/*
 * Collects the stored user flow into ProductUserCollector, suspending while that flow keeps
 * emitting.
 */
package app.coroutines

import com.mm.expolive.viewmodels.ProductWithSupplierViewModel

// 회원정보 받아오기
suspend fun ProductWithSupplierViewModel.ProductUserFetch() {
    dataStore.getUserFlow().collect(
        ProductUserCollector(
            this
        )
    )
}
