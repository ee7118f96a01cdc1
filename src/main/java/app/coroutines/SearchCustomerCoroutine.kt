/*
 * Runs a customer search in the search customer view model's scope, collecting the repository's
 * result flow through SearchCustomerCollector into searchCustomerResult.
 */
package app.coroutines

import app.repository.coroutines.getSearchCustomer
import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.SearchCustomerRequest
import com.mm.expolive.viewmodels.SearchCustomerViewModel
import kotlinx.coroutines.launch

fun SearchCustomerViewModel.SearchCustomerCoroutine(
    getSearchCustomerRequest: SearchCustomerRequest,
) {
    viewModelScope.launch {
        // With no profile loaded, the session id is sent empty and the customer id as 0.
        repository.getSearchCustomer(
            getSearchCustomerRequest,
            userProfile.value?.sessionId ?: "",
            userProfile.value?.customerId ?: 0L
        ).collect(SearchCustomerCollector(this@SearchCustomerCoroutine))
    }
}
