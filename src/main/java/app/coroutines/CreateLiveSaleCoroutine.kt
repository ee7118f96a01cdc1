/*
 * Sends a create live sale schedule request through the view model's repository and mirrors each
 * emitted NetworkResult into the view model's createResult state. The caller supplies the session
 * id, which goes as the access token, along with the user id and request; invoke returns once the
 * repository flow completes.
 */
package app.coroutines

import app.repository.coroutines.createLiveSaleSchedule
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.responses.CreateLiveSaleResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class CreateLiveSaleCoroutine(
    private val viewModel: LiveSaleEventViewModel,
    private val sessionId: String,
    private val userId: String,
    private val requestParams: CreateLiveSaleRequest
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // flowOn runs the repository flow upstream on the IO dispatcher, while collection and
            // the createResult writes stay on the caller's context.
            repository.createLiveSaleSchedule(
                accessToken = sessionId,
                userId = userId,
                createLiveSaleRequest = requestParams
            ).flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<NetworkResult<CreateLiveSaleResponse>> {
                    override suspend fun emit(value: NetworkResult<CreateLiveSaleResponse>) {
                        createResult.value = value
                    }

                })
        }
    }
}
