/*
 * Sends a UserBlockUnblockRequest to manageUser for the user given by id and email. It reports to
 * a collector a loading marker and then the safeApiCall result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class UserBlockUnblockCoroutine(
    private val repository: SellerApiResponse,
    private val email: String,
    private val userId: Long,
    private val blockRequest: UserBlockUnblockRequest
) {

    suspend operator fun invoke(serviceRequest: FlowCollector<NetworkResult<SuccessResponse>>) {
        serviceRequest.emit(NetworkResult.Loading(true))

        // All inputs are fixed at construction, so calling invoke again repeats the same request.
        val response = repository.safeApiCall {
            repository.api.api.manageUser(
                userId,
                email,
                blockRequest
            )
        }
        serviceRequest.emit(response)


    }
}
