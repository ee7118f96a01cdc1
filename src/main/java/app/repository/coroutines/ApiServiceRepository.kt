/*
 * Pairs an ApiService with BaseApiResponse and exposes the service publicly.
 */
package app.repository.coroutines

import datasource.ApiService
import com.mm.expolive.network.responses.BaseApiResponse

class ApiServiceRepository(
    val service: ApiService
) : BaseApiResponse()
