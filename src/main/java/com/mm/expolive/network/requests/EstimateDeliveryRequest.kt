package com.mm.expolive.network.requests

import json.JsonFieldName

/**
 * The key is "estimatedDelivery", unlike "estimateDelivery" in CreateLiveSaleRequest.
 */
class EstimateDeliveryRequest(
    @JsonFieldName("estimatedDelivery") var estimatedDelivery: String = "",
)
