/*
 * Bundles a CreateProductDataSource with BaseApiResponse, so callers like itemUpdate reach both.
 */
package app.repository.coroutines

import datasource.CreateProductDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class LiveSaleServiceHolder(val service: CreateProductDataSource) : BaseApiResponse()
