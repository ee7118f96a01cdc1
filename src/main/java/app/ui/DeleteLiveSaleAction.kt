package app.ui

import androidx.lifecycle.viewModelScope
import com.mm.expolive.network.requests.LiveEventDeleteRequest
import kotlinx.coroutines.launch

class DeleteLiveSaleAction(internal val fragment: UpcomingEventsFragment): Function0<Unit> {

    override fun invoke() {
        fragment.liveSale?.let {
            val coroutineCall = DeleteLiveEventCoroutine(
                fragment.viewModel, LiveEventDeleteRequest(it.id)
            )

            fragment.viewModel.viewModelScope.launch(block = coroutineCall)
        }

    }
}
