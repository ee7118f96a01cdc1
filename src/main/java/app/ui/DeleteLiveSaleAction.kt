/*
 * When invoked, launches in the view model's scope a DeleteLiveEventCoroutine built with a delete
 * request for the fragment's current liveSale id; a null liveSale does nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.coroutines.DeleteLiveEventCoroutine
import com.mm.expolive.network.requests.LiveEventDeleteRequest
import kotlinx.coroutines.launch

class DeleteLiveSaleAction(internal val fragment: UpcomingEventsFragment): Function0<Unit> {

    override fun invoke() {
        fragment.liveSale?.let {
            fragment.viewModel.viewModelScope.launch {
                DeleteLiveEventCoroutine(
                    fragment.viewModel, LiveEventDeleteRequest(it.id)
                )
            }
        }

    }
}
