package com.mm.expolive.network.requests

/**
 * Declares no properties, so there is nothing for SerializedName to map.
 */
class EmptyRequest
