/*
 * Live sale product status update reply: a BaseResponse with no added fields.
 */
package com.mm.expolive.network.responses

class UpdateLiveSalesProductStatusResponse : BaseResponse()
