/*
 * Pages a supplier's products. Each load builds a request from the page number and the time
 * window, calls the service through safeApiCall, and turns the response's item list into a page.
 * supplierId, startTime and endTime are mutable and read on every load, so they must be set before
 * pages are requested.
 */
package app.repository.coroutines

import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.mm.expolive.models.ItemVO
import com.mm.expolive.network.requests.SupplierProductRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SupplierProductResponse
import datasource.SupplierService
import userstore.UserDataStoreWrapper

class SupplierProductPagingSource(
    val repository: SupplierService,
    dataStore: UserDataStoreWrapper
) :
    BaseLiveSaleEventListResponse<ItemVO>() {
    /**
     * Restarts from the anchor's page: prevKey 2 gives 3, or with no previous page, nextKey 4
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemVO>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    var supplierId : Long = 0
    var startTime : Long = 0
    var endTime : Long = 0


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemVO> {
        return try {
            val page = params.key ?: 1
            val request = SupplierProductRequest(page, startTime,endTime)


            val response = safeApiCall {
                repository.api.getSupplierProducts(supplierId,request)
            }
            if((response.data as SupplierProductResponse?)?.data != null) {
                val supplierInfo = (response.data as SupplierProductResponse).data?.supplierInfo
                NetworkResult.Success(supplierInfo)
            }

            // An empty or missing item list ends paging; a successful response with items moves
            // from page n to n + 1.
            LoadResult.Page(
                data = (response.data as SupplierProductResponse?)?.data?.itemList?:ArrayList(), prevKey = if (page == 1) null else page - 1,
                nextKey = when {
                    (response.data as SupplierProductResponse?)?.data?.itemList.isNullOrEmpty() -> null
                    (response.data as SupplierProductResponse).isResponseSuccess() -> page + 1
                    else -> null
                }
            )
        }catch (e: Exception) {
            // Any exception, including a failed cast of response.data, becomes an Error result.
            LoadResult.Error(e)
        }
    }
}
