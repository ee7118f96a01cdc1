/*
 * Adds nothing to BaseResponse; gives the live-event finish call its own response type.
 */
package com.mm.expolive.network.responses

class LiveEventFinishResponse : BaseResponse()
