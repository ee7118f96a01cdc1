package com.mm.expolive.network.requests

import ab.b_2

/*
{
	"customerId": 0,
	"liveSaleEventId": 0
}
*/
class ReactionRequest(
    @b_2("liveSaleEventId")
    val liveSaleEventId: Long,
    @b_2("customerId")
    val customerId: Long
)
