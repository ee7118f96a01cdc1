/*
 * Types the registration reply payload as UserVO, the same model the profile replies use.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.UserVO

class RegisterResponse : BaseObjectResponse<UserVO>()
