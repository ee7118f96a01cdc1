/*
 * Types the profile update reply payload as UserVO, the same model profile detail uses.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.UserVO

class ProfileUpdateResponse : BaseObjectResponse<UserVO>()
