/*
 * Fixes ProductsWithLiveSalesResponseBody as the payload type, keeping it readable at runtime
 * despite erasure.
 */
package com.mm.expolive.network.responses

class ProductsWithLiveSalesResponse : BaseObjectResponse<ProductsWithLiveSalesResponseBody>()
