/*
 * Binds BaseObjectResponse to a nullable LiveEventOrderListVO for a live event's orders.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveEventOrderListVO

class LiveEventOrderListResponse : BaseObjectResponse<LiveEventOrderListVO?>()
