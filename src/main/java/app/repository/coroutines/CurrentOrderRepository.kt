/*
 * Pages through a customer's current orders for a session. pagedOrders builds a Pager of 10-item
 * pages whose factory creates a new source for each generation. Each source's load then requests
 * one page number, using the customer and session ids copied onto that source. getRefreshKey
 * chooses which page to reload around the scroll anchor.
 */
package app.repository.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import datasource.CurrentOrderApi
import com.mm.expolive.models.MyOrderVO
import com.mm.expolive.network.requests.CurrentOrderRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import kotlinx.coroutines.flow.Flow
import userstore.UserDataStoreWrapper

class CurrentOrderPagingSource(val repository: CurrentOrderApi, private val dataStore: UserDataStoreWrapper) :
    BaseLiveSaleEventListResponse<MyOrderVO>() {
    var customerId: String = ""
    var sessionId: String = ""

    // The pager creates a fresh paging source with the same ids for each load generation.
    fun pagedOrders(customerId: String, sessionId: String): Flow<PagingData<MyOrderVO>> {
        // The ids are stored on the instance because load reads them for every page.
        this.customerId = customerId
        this.sessionId = sessionId
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                CurrentOrderPagingSource(repository, dataStore).also {
                    // Each new source needs the ids copied in, because its own fields start at
                    // their initial defaults rather than this instance's values.
                    it.customerId = customerId
                    it.sessionId = sessionId
                }
            }
        ).flow
    }

    /**
     * Uses the anchor page's prevKey plus one, or else its nextKey minus one. An anchor on a page
     * with prevKey 2 gives 3, and an anchor on page 1 with nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MyOrderVO>): Int? {
        return state.anchorPosition?.let { position ->
            state.closestPageToPosition(position)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyOrderVO> {
        val page = params.key ?: 1
        return try {
            val currentOrderRequest = CurrentOrderRequest(
                pageNo = page
            )

            val response = safeApiCall {
                repository.api.getCurrentOrder(
                    customerId = customerId,
                    sessionId = sessionId,
                    request = currentOrderRequest
                )
            }
            val data = response.data?.data?.orderResponses ?: ArrayList()
            // Page 1 has no prevKey. Paging stops when a page returns no orders or the response is
            // not flagged successful, so page 2 with ten orders gives keys 1 and 3.
            LoadResult.Page(
                data = data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.data?.data?.orderResponses.isNullOrEmpty() ||
                    response.data?.isResponseSuccess() == false
                    ) null else {
                    page + 1
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
