/*
 * Holds a DashboardServiceHolder and fetches one seller's dashboard through it, as a cold flow
 * built on safeApiCall.
 */
package app.repository.coroutines

import datasource.DashboardServiceHolder
import com.mm.expolive.network.requests.SellerDashboardRequest
import com.mm.expolive.network.responses.BaseApiResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SellerDashboardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DashboardRepository(val service: DashboardServiceHolder) : BaseApiResponse() {

    suspend fun getDashboard(
        token: String,
        userId: Long,
        request: SellerDashboardRequest
    ): Flow<NetworkResult<SellerDashboardResponse>> = flow {
        // Loading(true) is emitted before the request starts, so collectors still get it when the
        // call is slow or fails.
        emit(NetworkResult.Loading(true))
        val apiResponse = safeApiCall { service.api.getSellerDashboard(userId, token, request) }
        emit(apiResponse)
    }
}
