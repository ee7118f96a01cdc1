/*
 * Finishes the seller's live event. It builds a LiveEventFinishRequest from the activity's event
 * id and runs FinishEventTask in a coroutine on the view model's viewModelScope, which is
 * cancelled when that view model is cleared.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import app.coroutines.FinishEventTask
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.network.requests.LiveEventFinishRequest
import com.mm.expolive.viewmodels.LiveSellerViewModel
import kotlinx.coroutines.launch

class FinishLiveEventAction(val activity: LiveSellerActivity) : Function0<Unit> {
    override fun invoke() {
        val model: LiveSellerViewModel = activity.getViewModel()
        val request = LiveEventFinishRequest(
            activity.getEventId()
        )
        model.viewModelScope.launch { FinishEventTask(model, request).run() }
    }
}
