/*
 * Binds BaseObjectResponse to a nullable LiveEventProductListResponseBody, which wraps the event's
 * items.
 */
package com.mm.expolive.network.responses

class LiveEventProductListResponse :
    BaseObjectResponse<LiveEventProductListResponseBody?>()
