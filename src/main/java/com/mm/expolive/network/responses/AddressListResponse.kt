package com.mm.expolive.network.responses

import com.mm.expolive.models.AddressVO

/**
 * The customer's saved addresses.
 */
class AddressListResponse : BaseObjectListResponse<AddressVO>()
