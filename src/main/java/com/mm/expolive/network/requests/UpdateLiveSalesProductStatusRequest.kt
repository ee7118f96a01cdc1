/*
 * Wraps a status list that starts as an empty ArrayList, though it can be set to null.
 */
package com.mm.expolive.network.requests

import com.mm.expolive.models.UpdateProductStatusRequestVO

class UpdateLiveSalesProductStatusRequest(
    val statusList: List<UpdateProductStatusRequestVO>? = ArrayList()
)
