package app.repository.coroutines

import app.repository.coroutines.SettingsHolder
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class RegisterRepository: SettingsHolder() {
    /**
     * Each collect sends a new sign-up request; Loading(true) always comes first.
     */
    fun registerWithOTP(request: RegisterRequest) = flow {
        emit(NetworkResult.Loading(true))
        emit(safeApiCall { settings.api.signUp(request) })
    }
}
