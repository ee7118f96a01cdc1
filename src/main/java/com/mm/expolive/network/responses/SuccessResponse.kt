/*
 * Generic success reply: a BaseResponse that adds no fields and has no payload type.
 */
package com.mm.expolive.network.responses

class SuccessResponse : BaseResponse()
