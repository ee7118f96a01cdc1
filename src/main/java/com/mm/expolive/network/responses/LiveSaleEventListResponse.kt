package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveSaleVO

/**
 * Uses the list base type; the page of live sale events.
 */
class LiveSaleEventListResponse :
    BaseObjectListResponse<LiveSaleVO>()
