/*
 * Binds SellerDashboardResponseBody as the BaseObjectResponse payload type for dashboard replies.
 */
package com.mm.expolive.network.responses

class SellerDashboardResponse : BaseObjectResponse<SellerDashboardResponseBody>()
