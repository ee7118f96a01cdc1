/*
 * Types the cart update reply payload as CartVO within a BaseObjectResponse.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CartVO

class UpdateCartResponse : BaseObjectResponse<CartVO>()
