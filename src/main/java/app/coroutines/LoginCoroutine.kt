/*
 * Sends a login request through the login view model's repository on the IO dispatcher and stores
 * each emitted result in loginResult.
 */
package app.coroutines

import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.responses.LoginResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class LoginCoroutine(
    private val model: LoginViewModel,
    private val request: LoginRequest
) {

    suspend operator fun invoke() {
        // Fully qualified because the repository-side class shares this class's simple name; it is
        // given the flow's collector to emit into.
        flow { app.repository.coroutines.LoginCoroutine(model.repository, request)(this) }
            .flowOn(Dispatchers.IO)
            .collect(LoginCollector(model))
    }

    class LoginCollector(
        private val model: LoginViewModel
    ) : FlowCollector<NetworkResult<LoginResponse>> {
        override suspend fun emit(value: NetworkResult<LoginResponse>) {
            model.loginResult.value = value
        }
    }

}
