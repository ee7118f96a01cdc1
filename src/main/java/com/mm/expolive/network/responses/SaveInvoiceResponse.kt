/*
 * Invoice save reply: a BaseResponse that adds no fields and has no payload type.
 */
package com.mm.expolive.network.responses

class SaveInvoiceResponse : BaseResponse()
