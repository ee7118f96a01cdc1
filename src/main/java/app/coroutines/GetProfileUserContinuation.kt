/*
 * Copies every UserVO from dataStore.getUserFlow into ProfileViewModel's userProfile, so profile
 * observers follow the stored user.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProfileViewModel.getProfileUserContinuation(){
    val flow = dataStore.getUserFlow()
    // The call stays suspended until the user flow completes.
    flow.collect(GetProfileUserCollector(this@getProfileUserContinuation))
}
class GetProfileUserCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.userProfile.setValue(value)
    }
}
