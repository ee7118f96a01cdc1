package app.repository.coroutines

import app.repository.coroutines.LiveSaleServiceHolder
import com.mm.expolive.network.requests.ItemDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class CreateProductRepository: LiveSaleServiceHolder() {

    /**
     * Cold flow: every collect emits Loading(true) first, then sends the item request again.
     */
    fun itemDetail(
        request: ItemDetailRequest
    ) = flow {
        emit(NetworkResult.Loading(true))
        emit(safeApiCall { service.api.getItemDetail(request) })
    }

}
