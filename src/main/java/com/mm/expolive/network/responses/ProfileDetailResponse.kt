/*
 * Types the BaseObjectResponse payload of a profile detail reply as UserVO.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.UserVO

class ProfileDetailResponse : BaseObjectResponse<UserVO>()
