package com.mm.expolive.network.responses

import com.mm.expolive.models.AddressVO

/**
 * The payload is typed as AddressVO.
 */
class UploadAddressResponse : BaseObjectResponse<AddressVO>()
