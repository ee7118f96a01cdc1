/*
 * Types the BaseObjectResponse payload as ValidForgotDataVO for forgot-data validation replies.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.ValidForgotDataVO

class ValidForgotDataResponse : BaseObjectResponse<ValidForgotDataVO>()
