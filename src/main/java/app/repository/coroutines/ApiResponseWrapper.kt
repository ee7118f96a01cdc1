package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import remote.RemoteApiClient

/**
 * Holds the RemoteApiClient alongside whatever BaseApiResponse provides to subclasses.
 */
class ApiResponseWrapper(val service : RemoteApiClient) : BaseApiResponse()
