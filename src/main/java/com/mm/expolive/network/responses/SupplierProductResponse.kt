/*
 * Types the BaseObjectResponse payload as SupplierProductVO for supplier product replies.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.SupplierProductVO

class SupplierProductResponse : BaseObjectResponse<SupplierProductVO>()
