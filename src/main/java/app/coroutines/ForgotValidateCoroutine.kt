/*
 * Sends a forgot password validation request through the view model's repository, using the stored
 * user's session and customer id, and publishes each emitted result to mutableValidForgotResult.
 */
package app.coroutines

import app.repository.coroutines.forgotValidate
import com.mm.expolive.network.requests.ForgotValidateRequest
import com.mm.expolive.network.responses.ValidForgotDataResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class ForgotValidateCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val requestParams: ForgotValidateRequest
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Missing user data falls back to an empty token and customer id 0 rather than
            // failing. The customer id goes as a number, not text, and the upstream flow runs on
            // the IO dispatcher.
            repository.forgotValidate(
                authToken = user.value?.sessionId.orEmpty(),
                userId = user.value?.customerId ?: 0L,
                requestBody = requestParams
            ).flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<NetworkResult<ValidForgotDataResponse>> {
                    override suspend fun emit(value: NetworkResult<ValidForgotDataResponse>) {
                        mutableValidForgotResult.value = value
                    }
                })
        }
    }
}
