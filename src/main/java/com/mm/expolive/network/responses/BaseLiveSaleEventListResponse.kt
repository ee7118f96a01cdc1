package com.mm.expolive.network.responses

import androidx.paging.PagingSource
import retrofit2.Response

/**
 * Base of the paged lists (live sale events, orders, invoices, items): a PagingSource keyed by
 * page number whose pages come from ExpoLiveApi calls made through the same safeApiCall as the
 * repositories.
 */
abstract class BaseLiveSaleEventListResponse<V : Any> : PagingSource<Int, V>() {

    private val apiCaller = object : BaseApiResponse() {}

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> =
        apiCaller.safeApiCall(apiCall)
}
