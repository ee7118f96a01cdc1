/*
 * Sends a profile share request for the AccountViewModel's user on the IO dispatcher and stores
 * each emitted result through AccountProfileShareCollector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileShareResponse
import app.repository.coroutines.ProfileShareSuspend
import com.mm.expolive.network.requests.ProfileShareRequest
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AccountProfileShareContinuation(
    profileShare : ProfileShareRequest,viewModel: AccountViewModel) {
    // Writes the current customer id, or 0L when there is no user, onto the caller's own request
    // object.
    profileShare.customerId = viewModel.mutableUser.value?.customerId ?: 0L
    val accountRepository = viewModel.repository
    val sessionId = viewModel.mutableUser.value?.sessionId ?: ""
    val customerId = viewModel.mutableUser.value?.customerId ?: 0L
    flow<NetworkResult<ProfileShareResponse>> {
        // The returned value is invoked with the flow's collector, so whatever it emits reaches
        // AccountProfileShareCollector.
        ProfileShareSuspend(accountRepository, sessionId,customerId,profileShare)(this)
    }.flowOn(Dispatchers.IO).collect(AccountProfileShareCollector(viewModel))
}
