/*
 * Collects the stored user flow in the review view model's scope and hands each value to
 * GetUserCollector.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.launch

fun ReviewViewModel.GetUserCoroutine2(){
    //collect data store value
    viewModelScope.launch {
        dataStore.getUserFlow().collect(GetUserCollector(this@GetUserCoroutine2))
    }
}
