/*
 * Binds BaseObjectListResponse to a nullable PreviousLiveSaleListResponseBody element type.
 */
package com.mm.expolive.network.responses

class PreviousLiveSaleListResponse :
    BaseObjectListResponse<PreviousLiveSaleListResponseBody?>()
