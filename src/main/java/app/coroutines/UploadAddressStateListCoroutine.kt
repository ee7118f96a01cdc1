/*
 * Fetches the state list on the IO dispatcher and publishes each result to stateListResult.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.StateListCall
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun UploadAddressViewModel.stateList() = viewModelScope.launch {
    flow {
        // A StateListCall is built and then invoked with the flow collector, so that it can emit.
        StateListCall(
            repository = repository
        )(this)
    }.flowOn(Dispatchers.IO).collect {
        stateListResult.value = it
    }
}
