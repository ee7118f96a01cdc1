package com.mm.expolive.network.responses

/**
 * The add-to-cart reply; code "1010" asks before the cart's items from another seller are replaced.
 */
class AddToCartResponse : BaseResponse()
