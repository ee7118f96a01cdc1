/*
 * Adds nothing to BaseResponse; gives the item-create call its own response type.
 */
package com.mm.expolive.network.responses

class ItemCreateResponse : BaseResponse()
