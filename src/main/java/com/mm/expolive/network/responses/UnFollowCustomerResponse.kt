/*
 * Unfollow reply whose BaseObjectResponse payload type is EmptyResponseBody.
 */
package com.mm.expolive.network.responses

class UnFollowCustomerResponse : BaseObjectResponse<EmptyResponseBody>()
