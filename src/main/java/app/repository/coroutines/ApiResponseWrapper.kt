/*
 * Pairs a RemoteApiClient with the members inherited from BaseApiResponse.
 */
package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import network.RemoteApiClient

class ApiResponseWrapper(val service : RemoteApiClient) : BaseApiResponse()
