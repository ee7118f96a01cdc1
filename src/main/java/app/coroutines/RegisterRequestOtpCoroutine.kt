package app.coroutines

import androidx.lifecycle.viewModelScope
import repository.RegisterRequestOtpSuspendLambda
import com.mm.expolive.network.requests.OTPRequest
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun RegisterViewModel.registerRequestOTP(request: OTPRequest) = viewModelScope.launch {
    // The OTP call runs on IO and results reach validDataResult2 on viewModelScope's dispatcher.
    // Each call sends a new request.
    flow(
        RegisterRequestOtpSuspendLambda(
            registerRepository = registerRepository,
            request = request
        )
    ).flowOn(Dispatchers.IO).collect {
        validDataResult2.value = it
    }
}
