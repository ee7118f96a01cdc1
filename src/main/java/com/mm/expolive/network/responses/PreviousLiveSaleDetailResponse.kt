/*
 * Binds BaseObjectResponse to a nullable PreviousLiveSaleDetailResponseBody, which holds one past
 * sale's summary.
 */
package com.mm.expolive.network.responses

class PreviousLiveSaleDetailResponse :
    BaseObjectResponse<PreviousLiveSaleDetailResponseBody?>()
