package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.ServiceDataSource

/**
 * This class adds no members of its own. It pairs a ServiceDataSource with the behaviour inherited
 * from BaseApiResponse.
 */
class ServiceApiResponse2(val service: ServiceDataSource) : BaseApiResponse()
