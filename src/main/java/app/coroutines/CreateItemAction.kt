/*
 * Registers a product by passing the given request unchanged to ItemCreateSuspend inside a flow,
 * then storing each result through CreateItemCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ItemCreateResponse
import app.repository.coroutines.ItemCreateSuspend
import com.mm.expolive.network.requests.ItemCreateRequest
import com.mm.expolive.viewmodels.CreateProductViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// 상품 등록하기
suspend fun CreateProductViewModel.CreateItemAction(request: ItemCreateRequest) {

    // flowOn shifts only the request to IO; the collector's writes stay in the caller's context.
    val flow = flow<NetworkResult<ItemCreateResponse>> { ItemCreateSuspend(
            repository,
            request
        )(this) }.flowOn(Dispatchers.IO)

    flow.collect(
        CreateItemCollector(
            this
        )
    )
}
