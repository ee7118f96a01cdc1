/*
 * Clears the stored user details through the logout view model's data store.
 */
package app.coroutines

import com.mm.expolive.viewmodels.LogoutViewModel

class LogoutClearUserCoroutine(private val viewModel: LogoutViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.clearUserDetails()
    }
}
