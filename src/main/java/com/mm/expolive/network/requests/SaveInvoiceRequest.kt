package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/*
{
	"deliveryStatusCode":1,
	"orderId":1
}
*/
class SaveInvoiceRequest(
    @SerializedName("orderId")
    var orderId: Long? = 0,

    @SerializedName("deliveryStatusCode")
    var deliveryStatusCode: Long? = 0
)
