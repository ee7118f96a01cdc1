/*
 * Fetches the township list for the given TownshipByStateIdRequest on the IO dispatcher and writes
 * each result to townshipListByStateIdResult.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.TownshipByStateCall
import com.mm.expolive.network.requests.TownshipByStateIdRequest
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun UploadAddressViewModel.townshipListByStateId(request: TownshipByStateIdRequest) =
    viewModelScope.launch {
        flow {
            TownshipByStateCall(
                repository = repository,
                request = request
            )(this)
        }.flowOn(Dispatchers.IO).collect {
            // Each call launches its own coroutine, so overlapping requests write this one field
            // in whatever order they finish.
            townshipListByStateIdResult.value = it
        }
    }
