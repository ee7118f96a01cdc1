package app.delegates

import com.mm.expolive.network.responses.PreviousLiveSaleListResponseBody

/**
 * Told when a past live sale is tapped.
 */
interface PreviousLiveSaleDelegate {
    fun openSaleDetail(item: PreviousLiveSaleListResponseBody)
}
