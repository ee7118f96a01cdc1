/*
 * Copies every user the data store's user flow emits into the forgot password view model's user
 * state; invoke suspends until that flow completes.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ForgotPasswordUserCoroutine(private val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(object : FlowCollector<UserVO> {
            override suspend fun emit(value: UserVO) {
                viewModel.user.value = value
            }
        })
    }

}
