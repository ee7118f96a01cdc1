/*
 * Binds BaseObjectResponse to a nullable CouponVO for the coupon confirmation reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.CouponVO

class CouponConfirmResponse : BaseObjectResponse<CouponVO?>()
