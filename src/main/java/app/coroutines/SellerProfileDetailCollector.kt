/*
 * Stores each seller profile-detail result emitted by the fetch flow into profileDetailResult on
 * the view model, replacing the previous value as it arrives.
 */
package app.coroutines

import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import kotlinx.coroutines.flow.FlowCollector

class SellerProfileDetailCollector(private val viewModel: SellerProfileUpdateViewModel) :
    FlowCollector<NetworkResult<ProfileDetailResponse>> {

    override suspend fun emit(value: NetworkResult<ProfileDetailResponse>) {
        viewModel.profileDetailResult.value = value
    }

}
