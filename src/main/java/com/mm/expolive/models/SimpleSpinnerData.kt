/*
 * Contract for items exposing a display name and a numeric id.
 */
package com.mm.expolive.models

interface SimpleSpinnerData {
    val name: String
    val id: Long
}
