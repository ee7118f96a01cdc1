/*
 * Bundles an ApiClient with what BaseApiResponse provides, so callers reach both.
 */
package app.repository.coroutines

import remote.ApiClient
import com.mm.expolive.network.responses.BaseApiResponse

class ServiceResponseHolder(val service: ApiClient): BaseApiResponse(){}
