package app.delegates

/**
 * Told when a seller row is tapped, with the seller's customer id and the id of the follow record.
 */
interface SupplierDelegate {
    fun openSellerProfile(customerId: Long, followingId: Long)
}
