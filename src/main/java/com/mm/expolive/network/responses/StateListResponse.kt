/*
 * Binds StateListResponseBody as the BaseObjectResponse payload type for state list replies.
 */
package com.mm.expolive.network.responses

class StateListResponse : BaseObjectResponse<StateListResponseBody>()
