/*
 * Copies every user the data store's user flow emits into DashboardViewModel's user field, for as
 * long as viewModelScope runs.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.viewmodels.DashboardViewModel
import kotlinx.coroutines.launch

fun DashboardViewModel.getUser() = viewModelScope.launch {
    dataStore.getUserFlow().collect {
        user.value = it
    }
}
