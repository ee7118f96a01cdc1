package events

/**
 * Posted by LiveSaleSession with the finishStatus flag of Live_Sale_Finish_Status, each time it
 * changes; true once the seller has finished the sale.
 */
class FinishStatusEvent(val finished: Boolean)
