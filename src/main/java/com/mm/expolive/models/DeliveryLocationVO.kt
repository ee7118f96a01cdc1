/*
 * Delivery location usable as SimpleSpinnerData; isSelected defaults to false and can change
 * later.
 */
package com.mm.expolive.models

data class DeliveryLocationVO (
    override val id: Long,
    override val name: String,
    var isSelected: Boolean = false
) :SimpleSpinnerData
