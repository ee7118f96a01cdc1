/*
 * Holds product and item totals with their display text; totalItems defaults to zero.
 */
package com.mm.expolive.models

data class InventoryManagementVO(
    val totalProductsText: String,
    val totalProducts: Long,
    val totalItemsText: String,
    val totalItems: Long = 0L,
)
