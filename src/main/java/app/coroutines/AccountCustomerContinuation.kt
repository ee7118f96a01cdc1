/*
 * Runs the customer account lookup for the view model's user and passes whatever the flow emits to
 * AccountCustomerCollector.
 */
package app.coroutines

import app.repository.coroutines.getCustomerAccount
import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AccountCustomerContinuation(viewModel: AccountViewModel) {
    val accountRepository = viewModel.repository
    // If mutableUser holds no user, the session id falls back to an empty string and the customer
    // id to 0L.
    val sessionId = viewModel.mutableUser.value?.sessionId ?: ""
    val customerId = viewModel.mutableUser.value?.customerId ?: 0L
    // flowOn puts only this block on the IO dispatcher, while the collector runs in the caller's
    // context.
    flow<NetworkResult<AccountResponse>> {
        getCustomerAccount(accountRepository,sessionId,customerId)
    }.flowOn(Dispatchers.IO).collect(AccountCustomerCollector(viewModel))
}
