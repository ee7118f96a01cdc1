/*
 * Loads seller profile details: ProfileDetailFlow returns a flow directly, which runs on IO and is
 * collected by SellerProfileDetailCollector.
 */
package app.coroutines

import app.repository.coroutines.ProfileDetailFlow
import com.mm.expolive.network.requests.ProfileDetailRequest
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

 // 판매자 회원 프로필 정보 받아오기
suspend fun SellerProfileUpdateViewModel.SellerProfileDetailFetch() {
    // The first two ids use toString(), so a null profile sends "null", while the request's
    // customerId falls back to 0.
    val flow = ProfileDetailFlow(
            repository,
            userProfile.value?.customerId.toString(),
            userProfile.value?.sessionId.toString(),
            ProfileDetailRequest(
                customerId = userProfile.value?.customerId ?: 0
            )
        )().flowOn(Dispatchers.IO)

    flow.collect(
        SellerProfileDetailCollector(
            this
        )
    )
}
