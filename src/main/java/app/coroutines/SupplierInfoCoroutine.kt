/*
 * Loads a supplier's products for a time range and collects the result into SellerViewModel.
 */
package app.coroutines

import com.mm.expolive.viewmodels.SellerViewModel
import kotlinx.coroutines.flow.flow

suspend fun SupplierInfoCoroutine(
    viewModel: SellerViewModel,
    startTime: Long,
    endTime: Long
) {
    val customerId = viewModel.userProfile.value?.customerId ?: 0L
    // The supplier id and end time are also kept on the shared repository; startTime is only
    // passed along.
    viewModel.repository.supplierId = customerId
    viewModel.repository.endTime = endTime
    flow { app.repository.coroutines.SupplierInfoCoroutine(viewModel.repository, startTime, endTime, customerId)(this) }
        .collect(SupplierInfoCollector(viewModel))
}
