package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.responses.LiveSaleResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProtectedOneTimeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading(true), then the safeApiCall result. The cast throws ClassCastException unless
 * service.api is an ExpoLiveApi.
 */
suspend fun LiveSaleRepository.getLiveSalePreload(collector: FlowCollector<NetworkResult<ProtectedOneTimeResponse<LiveSaleResponse>>>, saleId: String, source: String ) {
    collector.emit(NetworkResult.Loading(true))
    collector.emit(
        safeApiCall {
            (this.service.api as ExpoLiveApi).getLiveSalePreload(
                saleId = saleId, source = source
            )
        }
    )
}
