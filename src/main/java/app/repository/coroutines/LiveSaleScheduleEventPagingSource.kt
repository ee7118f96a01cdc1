/*
 * Pages live-sale events for one customer session through the Paging library, ten items per page,
 * with pages numbered from 1. fetchLiveSaleEvents stores its arguments and returns a Pager flow.
 * The Pager's factory builds a fresh source on each refresh and copies customerId, sessionId and
 * request into it. load writes the wanted page number into the request, calls getExploreLiveEvents
 * through safeApiCall, and turns the reply into a page with its neighbouring keys.
 */
package app.repository.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.service.ExpoLiveApi
import datasource.LiveSaleApi
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import com.mm.expolive.network.responses.LiveSaleEventListResponse
import kotlinx.coroutines.flow.Flow

class LiveSaleScheduleEventPagingSource(
    private val service: LiveSaleApi
) : BaseLiveSaleEventListResponse<LiveSaleVO>() {
    private var customerId:String=""
    private var sessionId:String=""
    private var request: LiveSaleEventListRequest? = null


    /**
     * Every refresh gets a new instance carrying the arguments of this call.
     */
    fun fetchLiveSaleEvents(customerId:String, sessionId:String, request: LiveSaleEventListRequest?): Flow<PagingData<LiveSaleVO>> {
        this.customerId=customerId
        this.sessionId=sessionId
        this.request=request
        return Pager(config = PagingConfig(
            pageSize = 10
        ), pagingSourceFactory = {
            LiveSaleScheduleEventPagingSource(service).also {
                it.customerId = customerId
                it.sessionId = sessionId
                it.request = request
            }
        }).flow
    }


    /**
     * Example: an anchor in a page with prevKey 2 gives 3, and a first page with nextKey 2 gives
     * 1; with no anchor the result is null.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveSaleVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveSaleVO> {
        // A null key marks the first load, which is page 1.
        val position = params.key ?: 1
        return try {
            // Every source built by one Pager shares this request object, so each load overwrites
            // pageNo. A null request throws here and is returned as LoadResult.Error.
            request!!.pageNo = position
            val response = safeApiCall {
                (service.api as ExpoLiveApi).getExploreLiveEvents(customerId,sessionId, request = request!!)
            }

            // Example: page 3 with items gets keys 2 and 4. An empty or missing list gets nextKey
            // null, which stops paging.
            LoadResult.Page(
                data = (response.data as LiveSaleEventListResponse?)?.data ?: ArrayList(),
                prevKey = if (position == 1 ) null else position - 1,
                // a page that came back with items offers the next one
                nextKey = if (
                    !(response.data as LiveSaleEventListResponse?)?.data.isNullOrEmpty()
                ) position + 1 else null
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
