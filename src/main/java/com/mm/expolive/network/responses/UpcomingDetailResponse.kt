/*
 * Types the BaseObjectResponse payload as UpcomingDetailVO for upcoming event detail replies.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.UpcomingDetailVO

class UpcomingDetailResponse : BaseObjectResponse<UpcomingDetailVO>()
