package com.mm.expolive.models

/**
 * Product ID with the quantity ordered.
 **/
data class CreateProductIDVO(
    var id: Long, //product id
    var quantity: Int
)
