/*
 * Fetches product detail through the repository flow on the IO dispatcher and collects every
 * result into ProductDetailCollector.
 */
package app.coroutines

import app.repository.coroutines.getProductDetail
import com.mm.expolive.network.requests.ProductDetailRequest
import com.mm.expolive.viewmodels.ProductDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ProductDetailCoroutine(viewModel: ProductDetailViewModel, requestCall: ProductDetailRequest) {
    // The customer id is passed before the session id, and both come from userProfile. Calling
    // toString on a null value yields the text "null".
    viewModel.repository.getProductDetail(viewModel.userProfile.value?.customerId.toString(),viewModel.userProfile.value?.sessionId.toString(),requestCall).flowOn(Dispatchers.IO).collect(ProductDetailCollector(viewModel))
}
