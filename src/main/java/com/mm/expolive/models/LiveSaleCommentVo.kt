/*
 * Holds one viewer comment and its author; blockStatus and userlvl are mutable, with defaults
 * false and 1.
 */
package com.mm.expolive.models

data class LiveSaleCommentVo(
     val userId : String,
     val userImagePath : String,
     val name : String,
     val comment : String,
     val time : String,
     var blockStatus : Boolean = false,
     var userlvl : Int = 1
)
