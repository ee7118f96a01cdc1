/*
 * Binds TownshipListByStateIdResponseBody as the BaseObjectResponse payload type for
 * township-by-state replies.
 */
package com.mm.expolive.network.responses

class TownshipListByStateIdResponse : BaseObjectResponse<TownshipListByStateIdResponseBody>()
