/*
 * Wraps the forgot-password validate request in a cold flow that emits a loading state, then the
 * call's result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.ForgotValidateRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

fun ForgotPasswordRepository.forgotValidate(authToken: String, userId: Long, requestBody: ForgotValidateRequest)
= flow {
    emit(NetworkResult.Loading(isLoading = true))
    // The body reruns on every collection, so each collector sends a new request.
    emit(safeApiCall { api.api.forgotPasswordValidate(userId, authToken, requestBody) })
}
