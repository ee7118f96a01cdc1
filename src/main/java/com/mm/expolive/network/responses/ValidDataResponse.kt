/*
 * Types the BaseObjectResponse payload as ValidDataVO for data validation replies.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.ValidDataVO

class ValidDataResponse : BaseObjectResponse<ValidDataVO>()
