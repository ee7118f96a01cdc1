/*
 * Mirrors the stored user into LiveCustomerViewModel. Each UserVO from
 * dataStoreManager.getUserFlow is written to mutableUser.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.LiveCustomerViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun LiveCustomerViewModel.getLiveCustomerUserContinuation(){
    val flow = dataStoreManager.getUserFlow()
    // This suspends until the user flow completes. The customer and session ids that other calls
    // read come from mutableUser.
    flow.collect(GetLiveCustomerUserCollector(this@getLiveCustomerUserContinuation))
}
class GetLiveCustomerUserCollector(
    private val viewModel: LiveCustomerViewModel
) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.mutableUser.setValue(value)
    }
}
