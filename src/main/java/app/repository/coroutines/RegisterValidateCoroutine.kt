/*
 * Emits a loading NetworkResult, then the result of calling validateSignUp through safeApiCall,
 * with the repository's settings api cast to ExpoLiveApi first.
 */
package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.registerValidate(
    repository: SettingsHolder,
    request: RegisterRequest
) {
    emit(NetworkResult.Loading(true) as T)
    val result = repository.safeApiCall {
        (repository.settings.api as ExpoLiveApi).validateSignUp(request)
    }
    emit(result as T)
}
