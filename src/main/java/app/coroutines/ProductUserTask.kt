/*
 * Streams stored users from the data store into the product detail view model's userProfile for as
 * long as the flow emits.
 */
package app.coroutines

import com.mm.expolive.viewmodels.ProductDetailViewModel

class ProductUserTask(private val viewModel: ProductDetailViewModel) {
    suspend fun run() {
        val flow = viewModel.dataStore.getUserFlow()
        flow.collect(ProductUserCollector(viewModel))
    }
}
