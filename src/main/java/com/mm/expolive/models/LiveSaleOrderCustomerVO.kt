/*
 * Holds one customer's delivery address, state and township ids and names, and verification flag.
 */
package com.mm.expolive.models

data class LiveSaleOrderCustomerVO(
     val deliveryAddress: String,
     val id: Int,
     val name: String,
     val profileImage: String,
     val stateId: Int,
     val stateName: String,
     val townshipId: Int,
     val townshipName: String,
     val verifyStatus: Boolean,
)
