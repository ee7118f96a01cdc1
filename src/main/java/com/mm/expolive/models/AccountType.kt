/*
 * Pairs a numeric account type code with a description, empty by default.
 */
package com.mm.expolive.models

data class AccountType(
    var code:Long,
    var description:String = "",
)
