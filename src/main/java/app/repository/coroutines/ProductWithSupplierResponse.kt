/*
 * Wraps a ProductService, adding the members inherited from BaseApiResponse, for
 * GetProductWithSupplierCoroutine.
 */
package app.repository.coroutines

import datasource.ProductService
import com.mm.expolive.network.responses.BaseApiResponse

class ProductWithSupplierResponse(val service: ProductService) : BaseApiResponse()
