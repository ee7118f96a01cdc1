/*
 * Keeps userProfile updated from the data store's user flow; getPreviousLiveSaleDetail reads its
 * customer id and session id.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel
import kotlinx.coroutines.launch

fun PreviousLiveSaleDetailViewModel.getUser() = viewModelScope.launch {
    dataStore.getUserFlow().collect {
        userProfile.value = it
    }
}
