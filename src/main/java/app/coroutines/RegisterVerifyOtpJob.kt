/*
 * Verifies a registration OTP and stores each emitted result in validDataResult3.
 */
package app.coroutines

import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.network.responses.NetworkResult
import app.repository.coroutines.OtpVerifySuspend
import com.mm.expolive.network.requests.OTPVerifyRequest
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun registerVerifyOtpJob(viewModel: RegisterViewModel, request: OTPVerifyRequest) {
    flow<NetworkResult<ValidDataResponse>> {
        // OtpVerifySuspend is built from the repository and request, then invoked with this
        // FlowCollector so it emits straight into the flow. flowOn moves that work to the IO
        // dispatcher.
        OtpVerifySuspend(viewModel.repository, request)(this)
    }
        .flowOn(Dispatchers.IO)
        .collect { result -> viewModel.validDataResult3.value = result }
}
