/*
 * Binds BaseObjectResponse to a nullable MyOrderListVO, a payload type shared with
 * CurrentOrderResponse.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.MyOrderListVO

class PastOrderResponse : BaseObjectResponse<MyOrderListVO?>()
