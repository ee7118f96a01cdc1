/*
 * Fixes ProductsWithSupplierResponseBody as the BaseObjectResponse payload type for supplier
 * product replies.
 */
package com.mm.expolive.network.responses

class ProductsWithSupplierResponse : BaseObjectResponse<ProductsWithSupplierResponseBody>()
