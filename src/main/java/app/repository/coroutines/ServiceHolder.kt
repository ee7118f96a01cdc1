/*
 * Bundles a PreviousLiveSaleDataSource with the members it inherits from BaseApiResponse.
 */
package app.repository.coroutines

import datasource.PreviousLiveSaleDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class ServiceHolder(val service: PreviousLiveSaleDataSource) : BaseApiResponse()
