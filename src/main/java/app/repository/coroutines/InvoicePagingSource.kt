package app.repository.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.mm.expolive.models.InvoiceVO
import com.mm.expolive.network.requests.InvoiceListRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import com.mm.expolive.network.responses.InvoiceListResponse
import kotlinx.coroutines.flow.Flow
import datasource.InvoiceApi
import userstore.UserDataStoreWrapper

/**
 * Paging source for the invoice list; the customer, session and request are set through [getInvoiceFlow].
 */
class InvoicePagingSource(
    val repository: InvoiceApi, val dataStore: UserDataStoreWrapper
) : BaseLiveSaleEventListResponse<InvoiceVO>() {

    private var customerId: String = ""
    private var sessionId: String = ""
    private var listRequest : InvoiceListRequest? = null


    /**
     * Stores the ids and request that load reads on every page; call this before collecting,
     * since load uses listRequest with !!.
     */
    fun getInvoiceFlow(
        customerId: String, sessionId: String, request : InvoiceListRequest
    ): Flow<PagingData<InvoiceVO>> {
        this.customerId = customerId
        this.sessionId = sessionId
        this.listRequest = request

        return Pager(config = PagingConfig(
            pageSize = 10
        ),
            pagingSourceFactory = {
                // Each refresh needs a new source, given the same ids and request.
                InvoicePagingSource(repository, dataStore).also { it.customerId = customerId; it.sessionId = sessionId; it.listRequest = request }
            }).flow
    }

    /**
     * Returns the number of the page nearest the anchor, e.g. prevKey 2 gives 3, or nextKey 4
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, InvoiceVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InvoiceVO> {
        return try {
            // A null key means the first load; pages count from 1, and page 1 has no prevKey.
            val page = params.key ?: 1
            // Writes the page into the shared request object, so every call sends the page being
            // loaded.
            listRequest?.pageNo = page
            val response = safeApiCall {
                repository.api.getInvoiceList(customerId,sessionId,listRequest!!)
            }

            // An empty list or a null body ends paging; a successful response moves to page + 1,
            // e.g. 3 to 4.
            LoadResult.Page(data = (response.data as InvoiceListResponse?)?.data ?: ArrayList(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = when {
                    (response.data as InvoiceListResponse?)?.data?.isEmpty() == true -> null
                    (response.data as InvoiceListResponse?)?.isResponseSuccess() == true -> page + 1
                    else -> null
                })
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
