/*
 * Binds BaseObjectResponse to a nullable UserVO, returned by the login call.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.UserVO

class LoginResponse : BaseObjectResponse<UserVO?>()
