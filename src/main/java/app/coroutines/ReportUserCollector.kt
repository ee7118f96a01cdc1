/*
 * Saves each user from the data store flow into the report view model, then starts a report
 * preload.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.viewmodels.ReportViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ReportUserCollector(private val viewModel: ReportViewModel): FlowCollector<UserVO> {
    override suspend fun emit(value: UserVO) {
        viewModel.userProfile.setValue(value)
        // Launching in viewModelScope keeps emit from waiting on the preload; each emitted user
        // starts another one.
        viewModel.viewModelScope.launch { viewModel.reportPreload() }
    }
}
