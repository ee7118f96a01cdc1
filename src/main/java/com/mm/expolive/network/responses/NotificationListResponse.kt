/*
 * Binds BaseObjectResponse to a nullable NotificationListVO for the notification list.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.NotificationListVO

class NotificationListResponse : BaseObjectResponse<NotificationListVO?>()
