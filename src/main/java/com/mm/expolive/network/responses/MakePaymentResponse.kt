/*
 * Binds BaseObjectResponse to a nullable MakePaymentResponseBody, which carries the payment
 * request fields.
 */
package com.mm.expolive.network.responses

class MakePaymentResponse : BaseObjectResponse<MakePaymentResponseBody?>()
