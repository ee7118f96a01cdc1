/*
 * Binds BaseObjectResponse to a nullable PopularAndFollowingVO for the popular and following
 * listing.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.PopularAndFollowingVO

class PopularAndFollowingResponse : BaseObjectResponse<PopularAndFollowingVO?>()
