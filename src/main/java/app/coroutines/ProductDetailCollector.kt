/*
 * Stores each product-detail network result in ProductDetailViewModel's productDetailResult, so
 * the holder carries the latest emission. ProductDetailCoroutine collects the repository flow into
 * this collector.
 */
package app.coroutines

import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProductDetailResponse
import com.mm.expolive.viewmodels.ProductDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCollector(private val viewModel: ProductDetailViewModel) : FlowCollector<

        com.mm.expolive.network.responses.NetworkResult<com.mm.expolive.network.responses.ProductDetailResponse>
        > {
    override suspend fun emit(value: NetworkResult<ProductDetailResponse>) {
        viewModel.productDetailResult.value = value
    }

}
