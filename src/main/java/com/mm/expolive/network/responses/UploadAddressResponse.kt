package com.mm.expolive.network.responses

import com.mm.expolive.models.UploadAddressResponseVO

/**
 * The payload is typed as UploadAddressResponseVO.
 */
class UploadAddressResponse : BaseObjectResponse<UploadAddressResponseVO>()
