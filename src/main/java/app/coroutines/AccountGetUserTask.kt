/*
 * Copies each user emitted by the data store's getUser flow into the account view model's
 * mutableUser LiveData, using postValue so emissions may arrive on any thread.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.AccountViewModel
import kotlinx.coroutines.flow.FlowCollector

class AccountGetUserTask(private val viewModel: AccountViewModel) {
    private class AccountUserCollector(private val viewModel: AccountViewModel) : FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            viewModel.mutableUser.postValue(value)
        }
    }

    suspend fun invoke() {
        viewModel.dataStore.getUser().collect(AccountUserCollector(viewModel))
    }
}
