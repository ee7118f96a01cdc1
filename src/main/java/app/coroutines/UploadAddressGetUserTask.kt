/*
 * Forwards every user from the data store's getUser flow into UploadAddressViewModel.userProfile
 * with postValue, so observers receive it on the main thread; invoke does not return until that
 * flow completes.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.flow.FlowCollector

class UploadAddressGetUserTask(private val viewModel: UploadAddressViewModel) {
    private class UploadAddressUserCollector(private val viewModel: UploadAddressViewModel) : FlowCollector<UserVO> {
        override suspend fun emit(value: UserVO) {
            viewModel.userProfile.postValue(value)
        }
    }

    suspend fun invoke() {
        viewModel.dataStore.getUser().collect(UploadAddressUserCollector(viewModel))
    }
}
