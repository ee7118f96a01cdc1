package app.coroutines

import com.mm.expolive.viewmodels.SellerViewModel

suspend fun SupplierInfoCoroutine(
    viewModel: SellerViewModel,
    startTime: Long,
    endTime: Long
) {
    val customerId = viewModel.userProfile.value?.customerId ?: 0L
    // Stored on the repository before fetching; customer id is 0 when no profile is loaded.
    viewModel.sellerRepository.supplierId = customerId
    viewModel.sellerRepository.endTime = endTime
    viewModel.sellerRepository.getSupplierInfo(startTime, endTime, customerId)
        .collect(SupplierInfoCollector(viewModel))
}
