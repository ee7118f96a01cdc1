/*
 * Extension on StatusHolder whose flow emits Loading(true), then the safeApiCall-wrapped
 * getPopularUsers result.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.flow

    fun StatusHolder.getPopularViewMore(
        category: String,
        offset: Long
    ) = flow {
        emit(NetworkResult.Loading(true))
        // The call takes offset before category, the reverse of this function's parameter order.
        emit(safeApiCall { status.api.getPopularUsers(offset, category) })
    }
