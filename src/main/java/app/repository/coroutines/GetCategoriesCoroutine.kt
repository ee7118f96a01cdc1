/*
 * Emits a loading NetworkResult, then whatever the repository's safeApiCall returns for the
 * category request, so collectors see loading before the call suspends.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.GetCategoryRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.getCategories(
    repository: LiveSaleServiceHolder,
    request: GetCategoryRequest
) {
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall {
        repository.service.api.getAllCategories(request)
    }
    emit(result as T)
}
