package app.repository.coroutines

import com.mm.expolive.network.responses.BaseApiResponse
import datasource.UploadAddressDataSource

/**
 * Gives a UploadAddressDataSource the members inherited from BaseApiResponse.
 */
class ServiceApiResponse(val service: UploadAddressDataSource) : BaseApiResponse()
