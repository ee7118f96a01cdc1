/*
 * Binds BaseObjectResponse to a nullable ItemVO for one item's detail.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.ItemVO

class ItemDetailResponse : BaseObjectResponse<ItemVO?>()
