/*
 * Binds BaseObjectResponse to a nullable ItemListVO for the item list reply.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.ItemListVO

class ItemListResponse : BaseObjectResponse<ItemListVO?>()
