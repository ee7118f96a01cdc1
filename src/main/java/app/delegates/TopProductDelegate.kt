package app.delegates

/**
 * Told when a top product is tapped, with its price text.
 */
interface TopProductDelegate {
    fun onPriceSelected(price: String)
}
