/*
 * Immutable pair of an error message and a field code.
 */
package com.mm.expolive.models

data class ErrorVO(
    val errorMessage: String,
    val fieldCode: String
)
