/*
 * Collects the stored user flow into SellerUserCollector, suspending while that flow keeps
 * emitting.
 */
package app.coroutines

import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel

// 회원정보 받아오기
suspend fun SellerProfileUpdateViewModel.SellerUserFetch() {
    dataStore.getUserFlow().collect(
        SellerUserCollector(
            this
        )
    )
}
