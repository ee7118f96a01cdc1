/*
 * Changes the current user's password and collects the outcome into AccountViewModel through
 * ChangePasswordCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.changePassword
import com.mm.expolive.network.requests.ChangePasswordRequest
import com.mm.expolive.viewmodels.AccountViewModel

suspend fun ChangePasswordCoroutine(
    viewModel: AccountViewModel,
    request: ChangePasswordRequest
) {
    // If no user is loaded, the fallback token and id are sent as they are.
    val token = viewModel.mutableUser.value?.sessionId ?: ""
    val id = viewModel.mutableUser.value?.customerId ?: 0L
    // The flow is cold, so changePassword runs only once collect starts, and collect suspends
    // until it returns.
    flow<NetworkResult<ChangePasswordResponse>> { changePassword(this, viewModel.repository, id, token, request) }.collect(
        ChangePasswordCollector(viewModel)
    )
}
