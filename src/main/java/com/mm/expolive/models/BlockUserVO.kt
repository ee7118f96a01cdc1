/*
 * Customer id, name and phone, plus a reassignable customerImage defaulting to empty.
 */
package com.mm.expolive.models

data class BlockUserVO (val customerId:Long,val customerName:String,val phoneNo:String,var customerImage:String="")
