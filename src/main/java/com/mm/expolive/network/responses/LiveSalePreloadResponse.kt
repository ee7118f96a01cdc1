/*
 * Binds BaseObjectResponse to a nullable LiveSalePreloadVO for the live sale preload reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveSalePreloadVO

class LiveSalePreloadResponse : BaseObjectResponse<LiveSalePreloadVO?>()
