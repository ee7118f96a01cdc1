/*
 * Sends product status updates for live sales with the current profile's credentials and stores
 * each result in updateLiveSalesStatusResult.
 */
package app.coroutines

import app.repository.coroutines.UpdateLiveSalesProductStatusCoroutine
import com.mm.expolive.models.UpdateProductStatusRequestVO
import com.mm.expolive.viewmodels.ProductLiveSalesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun ProductLiveSalesViewModel.getUpdateLiveSalesProductStatus(
    requests: List<UpdateProductStatusRequestVO>
) {
    val token = userProfile.value?.sessionId.orEmpty()
    val customerId = userProfile.value?.customerId ?: 0L
    // The coroutine object is built with its inputs, then invoked with no arguments to get the
    // flow that is collected.
    UpdateLiveSalesProductStatusCoroutine(repository, token, customerId, requests)()
        .flowOn(Dispatchers.IO)
        .collect { value -> updateLiveSalesStatusResult.value = value }
}
