/*
 * Extension on LiveSaleServiceHolder returning a cold flow: it emits Loading(true), then the
 * getProductDetail result wrapped by safeApiCall.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ItemDetailRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow


    fun LiveSaleServiceHolder.itemDetail(
        request: ItemDetailRequest
    ) = flow {
        emit(NetworkResult.Loading(true))
        emit(safeApiCall { service.api.getProductDetail(request) })
    }
