package app.coroutines

import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun registerWithOtpJob(viewModel: RegisterViewModel, request: RegisterRequest) {
    // Only the repository call moves to IO; registerResult is set on the collecting coroutine's
    // dispatcher.
    flow {
        emit(viewModel.repository.registerWithOtp(request))
    }
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.registerResult.value = result }
}
