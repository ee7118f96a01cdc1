package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.PreviousLiveSaleDetailDataSource

/**
 * This class adds no members of its own. It pairs a PreviousLiveSaleDetailDataSource with the behaviour inherited
 * from BaseApiResponse.
 */
class ServiceApiResponse2(val service: PreviousLiveSaleDetailDataSource) : BaseApiResponse()
