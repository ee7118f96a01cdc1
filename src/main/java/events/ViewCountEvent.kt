package events

/**
 * Posted by LiveSaleSession with the viewer count stored under Live_Sale_View_Counts, each time it
 * changes.
 */
class ViewCountEvent(val count: Int)
