package events

/**
 * Posted by LiveSaleSession with the like count stored under Live_Sale_Counts, each time it
 * changes.
 */
class LikeEvent(val likeCount: Int)
