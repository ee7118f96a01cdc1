package listeners

/**
 * Receives the estimated delivery that EstimatedDateDialog confirms.
 */
interface DeliveryDelegate {
    fun estimateDelivery(estimatedDate: String)
}
