/*
 * Binds BaseObjectResponse to a nullable LiveSaleOrderListResponseBody, which wraps the order
 * list.
 */
package com.mm.expolive.network.responses

class LiveSaleOrderListResponse : BaseObjectResponse<LiveSaleOrderListResponseBody?>()
