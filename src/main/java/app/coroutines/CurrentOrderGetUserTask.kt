/*
 * Collects the data store's user flow, storing each user in the current-order view model and then
 * launching a coroutine in its scope that constructs CurrentOrderItemsContinuation.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.CurrentOrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CurrentOrderGetUserTask(private val viewModel: CurrentOrderViewModel) {
    private class CurrentOrderUserCollector(private val viewModel: CurrentOrderViewModel) : FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            // Direct assignment, unlike postValue, must happen on the main thread, and the user is
            // set before the launch below.
            viewModel.mutableUser.value = value
            viewModel.viewModelScope.launch {
                CurrentOrderItemsContinuation(viewModel)
            }
        }
    }

    suspend fun invoke() {
        viewModel.dataStore.getUser().collect(CurrentOrderUserCollector(viewModel))
    }
}
