/*
 * Binds BaseObjectResponse to a nullable OrderPreloadVO for the order preload reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.OrderPreloadVO

class OrderPreloadResponse : BaseObjectResponse<OrderPreloadVO?>()
