/*
 * Adds nothing to BaseResponse; gives the live-event delete call its own response type.
 */
package com.mm.expolive.network.responses

class LiveEventDeleteResponse : BaseResponse()
