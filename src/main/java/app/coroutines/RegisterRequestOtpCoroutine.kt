/*
 * Asks the repository for an OTP on the IO dispatcher and hands each result to validDataResult2 in
 * viewModelScope's context.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.registerRequestOtp
import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun RegisterViewModel.registerRequestOTP(request: OTPRequest) = viewModelScope.launch {
    flow<NetworkResult<ValidDataResponse>> {
        // The flow collector is passed as this, so results reach collect only through what
        // registerRequestOtp emits into it.
        registerRequestOtp(
            this,
            repository,
            request
        )
    }.flowOn(Dispatchers.IO).collect {
        validDataResult2.value = it
    }
}
