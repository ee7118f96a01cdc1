/*
 * Binds BaseObjectResponse to a nullable OrderDetailVO for one order's detail.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.OrderDetailVO

class OrderDetailResponse : BaseObjectResponse<OrderDetailVO?>()
