package com.mm.expolive.network.requests

import serialization.JsonFieldName

/**
 * Every field starts as 0 or an empty string, not null, though each may be set to null.
 */
class UploadAddressRequest {
    @JsonFieldName("id")
    var id: Long? = 0L

    @JsonFieldName("customerId")
    var customerId:Long? = 0L

    @JsonFieldName("stateId")
    var stateId:Int? = 0

    @JsonFieldName("townshipId")
    var townshipId: Long? = 0L

    @JsonFieldName("address")
    var address: String?= ""

    @JsonFieldName("title")
    var title: String?= ""

    /**
     * Coordinates are held as strings, not numbers.
     */
    @JsonFieldName("latitude")
    var latitude: String?= ""

    @JsonFieldName("longitude")
    var longitude: String?= ""

    @JsonFieldName("companyName")
    var companyName: String?= ""

    @JsonFieldName("remark")
    var remark: String?= ""
}
