package com.mm.expolive.network.requests

import ab.b_2

/*
{
	"deliveryStatusCode":1,
	"orderId":1
}
*/
class SaveInvoiceRequest(
    @b_2("orderId")
    var orderId: Long? = 0,

    @b_2("deliveryStatusCode")
    var deliveryStatusCode: Long? = 0
)
