/*
 * Keeps the search customer view model's userProfile in step with the user in its data store,
 * overwriting it on every emission.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.SearchCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchCustomerGetUserCoroutine(
    private val model: SearchCustomerViewModel) {

    /**
     * Suspends for as long as the user flow keeps running.
     */
    suspend operator fun invoke() {
        model.dataStore.getUserFlow()
            .collect(SearchCustomerGetUserCollector(model))
    }

    class SearchCustomerGetUserCollector(
        private val model: SearchCustomerViewModel
    ): FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            model.userProfile.value = value
        }
    }

}
