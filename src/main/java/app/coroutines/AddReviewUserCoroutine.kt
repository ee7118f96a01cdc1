/*
 * Copies every user the data store's user flow emits into the review view model's user state;
 * invoke suspends until that flow completes.
 */
package app.coroutines

import com.mm.expolive.viewmodels.AddReviewViewModel
import com.mm.expolive.models.UserVO
import kotlinx.coroutines.flow.FlowCollector

class AddReviewUserCoroutine(private val viewModel: AddReviewViewModel) {
    suspend operator fun invoke() {
        viewModel.dataStore.getUserFlow().collect(object : FlowCollector<UserVO> {
            override suspend fun emit(value: UserVO) {
                viewModel.user.value = value
            }
        })
    }

}
