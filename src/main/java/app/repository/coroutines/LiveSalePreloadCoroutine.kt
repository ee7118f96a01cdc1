/*
 * Loads preload data for a live sale through ShopRepository. It emits a loading state, then the
 * safeApiCall result for the sale id and source, which requires service.api to be an ExpoLiveApi
 * at runtime.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.responses.LiveSalePreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun ShopRepository.getLiveSalePreload(collector: FlowCollector<NetworkResult<LiveSalePreloadResponse>>, saleId: String, source: String ) {
    collector.emit(NetworkResult.Loading(true))
    collector.emit(
        safeApiCall {
            (this.service.api as ExpoLiveApi).getLiveEventPreload(
                saleId, source
            )
        }
    )
}
