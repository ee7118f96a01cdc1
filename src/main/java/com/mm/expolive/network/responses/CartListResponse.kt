/*
 * Binds BaseObjectResponse to a nullable CartListVO for the cart list reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CartListVO

class CartListResponse : BaseObjectResponse<CartListVO?>()
