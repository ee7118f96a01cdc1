/*
 * Pages the event list for one event key and tag through the Paging library, with page numbers
 * that start at 1. pagingData stores the arguments and returns a Pager flow. Its factory builds a
 * fresh source that carries the same key, tag and request. load writes the page number onto the
 * request, calls the API through the inherited safeApiCall and maps the reply to a page.
 */
package app.repository.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import datasource.LiveEventDataSource
import kotlinx.coroutines.flow.Flow

class LiveSaleEventPagingSource(
    val repository: LiveEventDataSource
) : BaseLiveSaleEventListResponse<LiveSaleVO>() {

    private var eventTag = ""
    private var eventKey = ""
    /**
     * This stays null until pagingData or the Pager's factory sets it, and load dereferences it
     * with !!, so it must be set before Paging calls load.
     */
    private var request: LiveSaleEventListRequest? = null

    fun pagingData(
        eventKey: String,
        eventTag: String, request: LiveSaleEventListRequest
    ): Flow<PagingData<LiveSaleVO>> {
        this.eventTag = eventTag
        this.eventKey = eventKey
        this.request = request
        // Each refresh needs a new source, given the same key, tag and request.
        return Pager(
            PagingConfig(
                pageSize = 10
            ),
            initialKey = null,
            pagingSourceFactory = { LiveSaleEventPagingSource(repository).also { it.eventTag = eventTag; it.eventKey = eventKey; it.request = request } }
        ).flow
    }

    /**
     * The page nearest the anchor gives the key to reload. For example, prevKey 2 gives 3, and a
     * first page with no prevKey but nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveSaleVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveSaleVO> {
        return try {
            val pageIndex = params.key ?: 1
            // The page number lives on the request object itself, so it is overwritten before
            // every call.
            request!!.pageNo = pageIndex
            val networkResult = safeApiCall {
                repository.api.getEventList(eventKey, eventTag, request!!)
            }

            val response = networkResult.data
            // A missing response or missing data list becomes an empty page, and its null nextKey
            // then ends paging.
            val items = response?.data ?: arrayListOf()

            LoadResult.Page(
                data = items,
                prevKey = if (pageIndex == 1) null else pageIndex.minus(1),
                // A page that came back with items offers the next one.
                nextKey =
                when {
                    items.isNotEmpty() -> pageIndex.plus(
                        1
                    )
                    else -> null
                }
            )
        } catch (e: Exception) {
            // Any exception from the call or the !! is returned as an error result rather than
            // thrown.
            LoadResult.Error(e)
        }
    }
}
