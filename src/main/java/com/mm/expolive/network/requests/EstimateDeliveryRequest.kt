/*
 * Wraps one mutable estimated delivery string under JSON key estimatedDelivery.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class EstimateDeliveryRequest(
    @SerializedName("estimatedDelivery") var estimatedDelivery: String = "",
)
