/*
 * Wraps a LiveCustomerDataSource in a BaseApiResponse subtype and exposes it as data.
 */
package app.repository.coroutines

import analytics.LiveCustomerDataSource
import com.mm.expolive.network.responses.BaseApiResponse

class ApiResponseWrapper2(val data: LiveCustomerDataSource) : BaseApiResponse()
