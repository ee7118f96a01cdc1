/*
 * Binds BaseObjectResponse to a nullable OrderDetailVO, the same payload type that
 * OrderDetailResponse uses.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.OrderDetailVO

class OrderConfirmResponse : BaseObjectResponse<OrderDetailVO?>()
