/*
 * Mutable address body built with the no-argument constructor and filled by assigning properties.
 * Every field starts at zero or an empty string rather than null.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class UploadAddressRequest {
    @SerializedName("id")
    var id: Long? = 0L

    @SerializedName("customerId")
    var customerId:Long? = 0L

    /**
     * stateId is an Int, while the other ids are Long.
     */
    @SerializedName("stateId")
    var stateId:Int? = 0

    @SerializedName("townshipId")
    var townshipId: Long? = 0L

    @SerializedName("address")
    var address: String?= ""

    @SerializedName("title")
    var title: String?= ""

    @SerializedName("latitude")
    var latitude: String?= ""

    @SerializedName("longitude")
    var longitude: String?= ""

    @SerializedName("companyName")
    var companyName: String?= ""

    @SerializedName("remark")
    var remark: String?= ""
}
