/*
 * Holds one upcoming live sale event: its schedule as plain strings, cover and five background
 * image strings, and lists of delivery places and sale items.
 */
package com.mm.expolive.models

/**
 * The four lists default to empty, may be null and may hold null entries; only the two item lists
 * are var, so they can be replaced after construction.
 */
data class UpcomingDetailVO (
    val liveSaleEventId : Long,
    val liveSaleEventTitle : String,
    val description : String,
    val estimateDelivery : String,
    val categoryId : Long,
    val liveNow : Boolean,
    val startDateTime  : String,
    val endDateTime : String,
    val startDate : String,
    val endDate : String,
    val startTime  : String,
    val endTime : String,
    val coverImage : String,
    val backgroundFilterImages1 : String,
    val backgroundFilterImages2 : String,
    val backgroundFilterImages3 : String,
    val backgroundFilterImages4 : String,
    val backgroundFilterImages5 : String,
    val deliveryTownshipIist : List<UpcomingTownshipVO?>? = arrayListOf(),
    val deliveryStateList : List<UpcominStateVO?>? = arrayListOf(),
    var liveSaleItems : List<UpcomingLiveSaleItemVO?>? = arrayListOf(),
    var itemsList : List<UpcomingLiveSaleItemVO?>? = arrayListOf())
