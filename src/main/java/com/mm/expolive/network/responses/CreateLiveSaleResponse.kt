/*
 * Binds BaseObjectResponse to a nullable LiveSaleVO, returned when a live sale is created.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveSaleVO

class CreateLiveSaleResponse : BaseObjectResponse<LiveSaleVO?>()
