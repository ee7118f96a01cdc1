/*
 * Loads a previous live sale's detail on the IO dispatcher and posts each result to
 * previousLiveSaleDetailResult. The customer id and session id come from userProfile, which
 * getUser fills from the data store, so that collector should have delivered a user before this
 * runs.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.getPreviousLiveSaleDetail
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PreviousLiveSaleDetailResponse
import com.mm.expolive.network.requests.PreviousLiveSaleDetailRequest
import com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun PreviousLiveSaleDetailViewModel.getPreviousLiveSaleDetail(request: PreviousLiveSaleDetailRequest) =
    viewModelScope.launch {
        flow<NetworkResult<PreviousLiveSaleDetailResponse>> {
            // Without a loaded profile, saleId falls back to 0L and token to an empty string.
            getPreviousLiveSaleDetail(
                repository = repository,
                saleId = userProfile.value?.customerId ?: 0L,
                token = userProfile.value?.sessionId ?: "",
                request = request
            )
        }.flowOn(Dispatchers.IO).collect {
            previousLiveSaleDetailResult.value = it
        }
    }
