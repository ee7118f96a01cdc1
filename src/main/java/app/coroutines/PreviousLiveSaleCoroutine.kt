/*
 * Loads the seller's previous live sale list through the view model's repository and publishes
 * each emitted NetworkResult to previousLiveSaleListResult; invoke returns once the repository
 * flow completes.
 */
package app.coroutines

import app.repository.coroutines.getPreviousLiveSaleList
import com.mm.expolive.network.requests.PreviousLiveSaleListRequest
import com.mm.expolive.network.responses.PreviousLiveSaleListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class PreviousLiveSaleCoroutine(
    private val viewModel: PreviousLiveSaleListViewModel,
    private val requestParams: PreviousLiveSaleListRequest
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The profile's customerId goes as sellerID and its sessionId as requestID; with no
            // profile loaded these become 0 and an empty string. flowOn runs the request flow on
            // the IO dispatcher.
            repository.getPreviousLiveSaleList(
                sellerID = userProfile.value?.customerId ?: 0L,
                requestID = userProfile.value?.sessionId.orEmpty(),
                request = requestParams
            ).flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<NetworkResult<PreviousLiveSaleListResponse>> {
                    override suspend fun emit(value: NetworkResult<PreviousLiveSaleListResponse>) {
                        previousLiveSaleListResult.value = value
                    }
                })
        }
    }
}
