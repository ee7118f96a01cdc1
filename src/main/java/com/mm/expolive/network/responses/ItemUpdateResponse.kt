/*
 * Adds nothing to BaseResponse; gives the item-update call its own response type.
 */
package com.mm.expolive.network.responses

class ItemUpdateResponse : BaseResponse()
