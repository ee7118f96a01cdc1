/*
 * Binds BaseObjectResponse to a nullable LiveSaleEventDetailVO, returned when a live event starts.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveSaleEventDetailVO

class LiveEventStartResponse :
    BaseObjectResponse<LiveSaleEventDetailVO?>()
