package app.repository.coroutines

import app.service.ExpoLiveApi
import com.mm.expolive.network.repositories.RegisterRepository
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.registerValidate(
    repository: RegisterRepository,
    request: RegisterRequest
) {
    emit(NetworkResult.Loading(true) as T)
    // dataSource.api must be an ExpoLiveApi; any other type makes the cast inside the lambda
    // throw.
    val result = repository.safeApiCall {
        (repository.dataSource.api as ExpoLiveApi).validateSignUp(request)
    }
    emit(result as T)
}
