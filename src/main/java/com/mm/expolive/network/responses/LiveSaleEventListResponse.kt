package com.mm.expolive.network.responses

import com.mm.expolive.models.LiveSaleVO

/**
 * Uses the list base type; each LiveSaleVO element is declared nullable.
 */
class LiveSaleEventListResponse :
    BaseObjectListResponse<LiveSaleVO?>()
