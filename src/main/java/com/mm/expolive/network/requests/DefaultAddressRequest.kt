package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * Both ids are nullable but start at 0L, so they are not null until changed.
 */
class DefaultAddressRequest {

    @JsonFieldName("addressId")
    var addressId: Long? = 0L

    @JsonFieldName("customerId")
    var customerId: Long? = 0L
}
