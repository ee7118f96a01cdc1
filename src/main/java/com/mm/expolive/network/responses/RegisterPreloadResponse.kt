/*
 * Binds RegisterPreloadResponseBody as the payload type of a BaseObjectResponse.
 */
package com.mm.expolive.network.responses

class RegisterPreloadResponse : BaseObjectResponse<RegisterPreloadResponseBody>()
