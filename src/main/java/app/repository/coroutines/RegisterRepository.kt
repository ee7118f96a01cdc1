/*
 * Extension on SettingsHolder whose flow emits Loading(true), then the safeApiCall-wrapped signUp
 * result.
 */
package app.repository.coroutines

import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

    fun SettingsHolder.registerWithOTP(request: RegisterRequest) = flow {
        emit(NetworkResult.Loading(true))
        emit(safeApiCall { settings.api.signUp(request) })
    }
