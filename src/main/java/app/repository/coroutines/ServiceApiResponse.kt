package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse

/**
 * Gives a ServiceApi the members inherited from BaseApiResponse.
 */
class ServiceApiResponse(val service: ServiceApi) : BaseApiResponse()
