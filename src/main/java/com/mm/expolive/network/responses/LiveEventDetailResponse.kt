/*
 * Binds BaseObjectResponse to a nullable LiveEventDetailVO for one live event's detail.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveEventDetailVO

class LiveEventDetailResponse : BaseObjectResponse<LiveEventDetailVO?>()
