/*
 * Bundles a ViewMoreDataSource, exposed as status, with members inherited from BaseApiResponse.
 */
package app.repository.coroutines

import datasource.ViewMoreDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class StatusHolder(val status: ViewMoreDataSource) : BaseApiResponse()
