/*
 * Stores each user emitted by the data store flow in the view more screen's userProfile.
 */
package app.coroutines

import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.flow.FlowCollector

class ViewMoreUserCollector(
    private val viewModel: ViewMoreViewModel
) : FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.userProfile.setValue(value)
    }
}
