/*
 * Mirrors each user emitted by the data store into the register view model's userProfile LiveData
 * via postValue; invoke suspends as long as the getUser flow keeps emitting.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegisterGetUserTask(private val viewModel: RegisterViewModel) {
    private class RegisterUserCollector(private val viewModel: RegisterViewModel) : FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            viewModel.userProfile.postValue(value)
        }
    }

    suspend fun invoke() {
        viewModel.dataStore.getUser().collect(RegisterUserCollector(viewModel))
    }
}
