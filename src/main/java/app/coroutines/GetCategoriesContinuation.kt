/*
 * Loads product categories for CreateProductViewModel. The flow body calls getCategories with the
 * repository and request on the IO dispatcher. GetCategoriesCollector copies every emitted result
 * into mutableCategoryResult, and the suspend function returns when the flow completes.
 */
package app.coroutines

import app.repository.coroutines.getCategories
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import com.mm.expolive.network.requests.GetCategoryRequest
import com.mm.expolive.network.responses.GetCategoryResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CreateProductViewModel.getCategoriesContinuation(getCategoryRequest:GetCategoryRequest){
    val flow = flow<NetworkResult<GetCategoryResponse>> { getCategories(repository, getCategoryRequest) }.flowOn(Dispatchers.IO)
    flow.collect(GetCategoriesCollector(this@getCategoriesContinuation))
}
class GetCategoriesCollector(
    private val viewModel: CreateProductViewModel
) : FlowCollector<NetworkResult<GetCategoryResponse>> {
    override suspend fun emit(value: NetworkResult<GetCategoryResponse>) {
        // Each emission overwrites the previous category result rather than accumulating.
        viewModel.mutableCategoryResult.setValue(value)
    }
}
