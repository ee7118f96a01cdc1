/*
 * Types the BaseObjectResponse payload as FacebookShareInfoVO for profile share replies.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.FacebookShareInfoVO

class ProfileShareResponse : BaseObjectResponse<FacebookShareInfoVO>()
