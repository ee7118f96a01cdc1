/*
 * Binds ProductDetailResponseBody as the BaseObjectResponse payload type for product detail
 * replies.
 */
package com.mm.expolive.network.responses

class ProductDetailResponse : BaseObjectResponse<ProductDetailResponseBody>()
