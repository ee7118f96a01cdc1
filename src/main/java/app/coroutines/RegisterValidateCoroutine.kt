/*
 * Validates registration data by building a flow around registerValidate and publishing each
 * result it yields to validDataResult on the view model.
 */
package app.coroutines

import app.repository.coroutines.registerValidate
import com.mm.expolive.network.requests.RegisterRequest
import kotlinx.coroutines.flow.flow
import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class RegisterValidateCoroutine(
    private val viewModel: RegisterViewModel,
    private val requestParams: RegisterRequest
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // The builder block runs on the IO dispatcher because of flowOn; values reach
            // validDataResult only if registerValidate emits them into the builder's collector.
            flow<NetworkResult<ValidDataResponse>> { registerValidate(repository, requestParams) }.flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<NetworkResult<ValidDataResponse>> {
                    override suspend fun emit(value: NetworkResult<ValidDataResponse>) {
                        validDataResult.value = value
                    }
                })
        }
    }
}
