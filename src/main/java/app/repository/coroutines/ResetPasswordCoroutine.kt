/*
 * Sends a password reset for one user, identified by user id and email, through
 * ForgotPasswordRepository. It passes progress to the caller's collector: a loading marker, then
 * the safeApiCall result typed as SuccessResponse.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.requests.ResetPasswordRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordCoroutine(
    private val repository: ForgotPasswordRepository,
    private val email: String,
    private val userId: Long,
    private val resetRequest: ResetPasswordRequest
) {

    suspend operator fun invoke(serviceRequest: FlowCollector<NetworkResult<SuccessResponse>>) {
        serviceRequest.emit(NetworkResult.Loading(true))

        val response = repository.safeApiCall {
            // User id comes before email here, and the request body comes last.
            repository.api.api.resetPassword(
                userId,
                email,
                resetRequest
            )

        }
        serviceRequest.emit(response)

    }
}
