/*
 * Serves pages of live sale events for one customer and session through the paging library.
 * pager() stores its arguments and returns a flow whose factory builds a fresh source per
 * generation with the same values. load() writes the page number into the shared request, fetches
 * via safeApiCall and turns the result into keys, and any exception becomes an error result.
 */
package app.repository.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import datasource.LiveSaleApi
import app.service.ExpoLiveApi
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import com.mm.expolive.network.responses.LiveSaleEventListResponse
import kotlinx.coroutines.flow.Flow

class LiveSaleEventPagingSource2(private val api: LiveSaleApi) :
    BaseLiveSaleEventListResponse<LiveSaleVO>() {

    /**
     * Every source built from one pager() call holds this same request object, so each load()
     * overwrites its pageNo.
     */
    private var request: LiveSaleEventListRequest? = null
    private var customerId = ""
    private var sessionId = ""

    fun pager(
        customerId: String,
        sessionId: String,
        request: LiveSaleEventListRequest?
    ): Flow<PagingData<LiveSaleVO>> {
        this.customerId = customerId
        this.sessionId = sessionId
        this.request = request
        // Ten items per page; the null initial key makes the first load fetch page 1.
        val pagingConfig = PagingConfig(10)
        // The factory builds a new source for each generation, carrying the values passed to
        // this pager() call.
        return Pager(pagingConfig, null) {
            LiveSaleEventPagingSource2(api).also {
                it.customerId = customerId
                it.sessionId = sessionId
                it.request = request
            }
        }.flow
    }

    override fun getRefreshKey(state: PagingState<Int, LiveSaleVO>): Int? {
        // A page with prevKey 2 gives refresh key 3; the first page, with no prevKey and nextKey
        // 2, gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, LiveSaleVO> {
        return try {
            val currentPage = params.key ?: 1
            // If pager() received a null request, this throws and the catch below returns an error
            // result.
            request!!.pageNo = currentPage
            var response =
                safeApiCall { (api.api as ExpoLiveApi).getExploreLiveEvents(customerId, sessionId, request!!) }
            val liveSaleEvents =
                (response.data as LiveSaleEventListResponse?)?.data ?: arrayListOf()
            // Page 1 has no previous page, while page 3 yields prevKey 2 and, if items came back,
            // nextKey 4.
            val prevKey = if (currentPage == 1) null else currentPage - 1
            // A page that came back with items offers the next one
            val nextKey =
                if (liveSaleEvents.isEmpty()) null else currentPage + 1
            PagingSource.LoadResult.Page(
                liveSaleEvents,
                prevKey,
                nextKey
            )
        } catch (ex: Exception) {
            PagingSource.LoadResult.Error(ex)
        }
    }
}
