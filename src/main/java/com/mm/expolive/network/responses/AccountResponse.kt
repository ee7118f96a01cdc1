package com.mm.expolive.network.responses

/**
 * The account page reply; the payload may be null.
 */
class AccountResponse : BaseObjectResponse<AccountResponseBody?>()
