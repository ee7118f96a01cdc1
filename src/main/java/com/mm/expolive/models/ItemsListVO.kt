/*
 * Holds one sold item line (customer, order, item, price, quantity and totals), which Gson fills
 * from JSON using the key in each SerializedName annotation.
 */
package com.mm.expolive.models

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default, so the zero and empty defaults apply only when Kotlin code builds the
 * object, and Gson-parsed instances can still hold null there.
 */
data class ItemsListVO(
    @SerializedName("id") val id : Long,
    @SerializedName("customerId") val customerId : Int? = 0,
    @SerializedName("customerName") val customerName: String? = "",
    @SerializedName("orderId") val orderId: Int? = 0,
    @SerializedName("itemId") val itemId: Int? = 0,
    @SerializedName("saledUnitPrice") val saledUnitPrice : Int? = 0,
    @SerializedName("qty") val qty : Int? = 0,
    @SerializedName("totalAmount") val totalAmount : Int? = 0,
    @SerializedName("discount") val discount : Int? = 0,
    @SerializedName("originalPrice") val originalPrice : Long? = 0,
)
