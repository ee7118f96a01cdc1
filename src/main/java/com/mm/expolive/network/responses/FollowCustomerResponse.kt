/*
 * Binds BaseObjectResponse to a nullable AccountResponseBody for the follow-customer reply.
 */
package com.mm.expolive.network.responses

class FollowCustomerResponse : BaseObjectResponse<AccountResponseBody?>()
