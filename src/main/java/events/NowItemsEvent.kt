package events

/**
 * Posted by LiveSaleSession for each non-empty entry under the live sale's
 * LINN_LIVE_SALE_NOW_ITEMS node.
 */
class NowItemsEvent
