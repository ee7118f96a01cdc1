package events

/**
 * Posted by LiveSaleSession when the live sale's Live_Sale_Order_Count node changes and every
 * value under it is a whole number.
 */
class ItemCountSignalEvent
