package app.repository.coroutines

import app.repository.coroutines.StatusHolder
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

class ViewMoreRepository: StatusHolder() {
    fun getPopularViewMore(
        category: String,
        offset: Long
    ) = flow {
        emit(NetworkResult.Loading(true))
        // Arguments go as offset then category, the reverse of this method's parameter order.
        emit(safeApiCall { status.api.getPopularUsersAndLiveSales(offset, category) })
    }
}
