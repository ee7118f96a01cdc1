/*
 * Gson request body setting one item's visibility through an integer flag.
 */
package com.mm.expolive.network.requests

import com.google.gson.annotations.SerializedName

class ManageProductRequest(
    @SerializedName("itemId") var itemId: Long,
    @SerializedName("isVisible") var isVisible: Int
)
