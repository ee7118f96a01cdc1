package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.CustomerPreloadCoroutine
import com.google.gson.Gson
import com.mm.expolive.network.requests.SellerProfileUpdateRequest
import com.mm.expolive.network.responses.CustomerPreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Asks for the seller form's choices (getProfilePreload) with the stored user's ids; each result
 * (Loading, then the answer) goes to customerPreloadResult.
 */
@Suppress("UNCHECKED_CAST")
fun SellerProfileUpdateViewModel.preloadData() = viewModelScope.launch {
    flow<Any> {
        CustomerPreloadCoroutine(
            repository,
            userProfile.value?.sessionId ?: "",
            userProfile.value?.customerId ?: 0L
        )(this)
    }.flowOn(Dispatchers.IO).collect { customerPreloadResult.value = it as NetworkResult<CustomerPreloadResponse> }
}

/**
 * Sends the form's fields (keyed by the request's field names; absent keys stay out of the body)
 * as a SellerProfileUpdateRequest; the result goes to successResult.
 */
fun SellerProfileUpdateViewModel.updateProfile(params: Map<String?, Any>) = viewModelScope.launch {
    val gson = Gson()
    sellerProfileUpdateContinuation(gson.fromJson(gson.toJson(params), SellerProfileUpdateRequest::class.java))
}
