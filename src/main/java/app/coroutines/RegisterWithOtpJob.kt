/*
 * Registers a user with OTP via the repository's flow, running upstream on the IO dispatcher and
 * storing each result in registerResult as it is collected.
 */
package app.coroutines

import app.repository.coroutines.registerWithOTP
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun registerWithOtpJob(viewModel: RegisterViewModel, request: RegisterRequest) {
    viewModel.repository.registerWithOTP(request)
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.registerResult.value = result }
}
