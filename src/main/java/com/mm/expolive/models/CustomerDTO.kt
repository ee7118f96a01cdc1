/*
 * Immutable customer record; isActivatedSAP is an Int, while verifyStatus is a Boolean.
 */
package com.mm.expolive.models

data class CustomerDTO(
    val genderStatus: Int,
    val id: Int,
    val isActivatedSAP: Int,
    val name: String,
    val profileImageUrl: String,
    val status: Int,
    val verifyStatus: Boolean
)
