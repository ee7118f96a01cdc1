package com.mm.expolive.network.requests

/**
 * Declares no properties, so there is nothing for JsonFieldName to map.
 */
class EmptyRequest
