/*
 * Customer search reply, typed as a BaseObjectListResponse of HomeSearchVO items.
 */
package com.mm.expolive.network.responses

import com.mm.expolive.models.HomeSearchVO

class SearchCustomerResponse: BaseObjectListResponse<HomeSearchVO>()
