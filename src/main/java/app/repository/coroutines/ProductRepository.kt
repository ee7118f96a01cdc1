/*
 * Holds the product detail data source on a BaseApiResponse base.
 */
package app.repository.coroutines

import datasource.ProductDetailApi
import com.mm.expolive.network.responses.BaseApiResponse

class ProductRepository(val apiService : ProductDetailApi) :BaseApiResponse()
