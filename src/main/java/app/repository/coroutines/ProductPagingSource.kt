/*
 * Serves ItemVO pages to the Paging library by page number. Each load builds an ItemListRequest
 * for the requested page and the current sellerId, runs it through safeApiCall, and wraps the
 * nested item list in a page. sellerId is read on every load, so a change applies only to later
 * loads.
 */
package app.repository.coroutines

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import datasource.ProductApi
import com.mm.expolive.models.ItemVO
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.network.responses.BaseLiveSaleEventListResponse
import userstore.UserDataStoreWrapper

class ProductPagingSource(
    val apiService: ProductApi, val dataStore: UserDataStoreWrapper
) : BaseLiveSaleEventListResponse<ItemVO>() {

    var sellerId = 0L

    override fun getRefreshKey(state: PagingState<Int, ItemVO>): Int? {
        // Takes the page nearest the anchor and rebuilds its own key, for example prevKey 2 gives
        // 3; with no anchor this returns null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemVO> {

        return try {
            // A null key marks the first load, which starts at page 1.
            val currentPage = params.key ?: 1

            val request = ItemListRequest(
                pageNo = currentPage,
                supplierId = sellerId
            )

            val response = safeApiCall {
                apiService.api.getItemList(request)
            }

            // Any null along this chain yields an empty page, which also ends paging.
            val itemList = response.data?.data?.itemList

            // The keys point at the neighbouring pages; an empty page ends the list.
            LoadResult.Page(
                data = itemList ?: arrayListOf(),
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (itemList.isNullOrEmpty()) null else currentPage + 1
            )

        } catch (e: Exception) {
            // Failures become a Paging error result rather than being thrown.
            LoadResult.Error(e)
        }
    }

}
