/*
 * Supplies a flow body for the sign-up preload call, which needs no token or request, only the
 * SettingsHolder it is built with.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.RegisterPreloadResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterPreloadSuspendLambda(
    private val repository: SettingsHolder
) : suspend (FlowCollector<NetworkResult<RegisterPreloadResponse>>) -> Unit {

    // Emits a loading state, then the result of the register-preload API call
    override suspend fun invoke(flowCollector: FlowCollector<NetworkResult<RegisterPreloadResponse>>) {
        flowCollector.emit(NetworkResult.Loading(true))
        // The API is reached through the holder's settings property, and safeApiCall's result is
        // emitted as is.
        val result = repository.safeApiCall {
            repository.settings.api.preloadSignUp()
        }
        flowCollector.emit(result)
    }
}
