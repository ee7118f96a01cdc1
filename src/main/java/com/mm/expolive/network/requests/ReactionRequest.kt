package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

/*
{
	"customerId": 0,
	"liveSaleEventId": 0
}
*/
class ReactionRequest(
    @SerializedName("liveSaleEventId")
    val liveSaleEventId: Long,
    @SerializedName("customerId")
    val customerId: Long
)
