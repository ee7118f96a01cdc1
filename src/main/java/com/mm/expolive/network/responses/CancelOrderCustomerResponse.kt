package com.mm.expolive.network.responses

/**
 * The reply to a customer cancelling an order; only the code, message and errors are read.
 */
class CancelOrderCustomerResponse : BaseResponse()
