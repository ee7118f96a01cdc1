/*
 * Binds BaseObjectResponse to a nullable MyOrderListVO, the same payload type that
 * PastOrderResponse uses.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.MyOrderListVO

class CurrentOrderResponse : BaseObjectResponse<MyOrderListVO?>()
