package app.navigation

import com.mm.expolive.models.DeliveryStatusPreloadDataVO

/**
 * The screen behind InvoiceDetailFragment: it downloads the invoice, saves the chosen delivery
 * status, and hears when either is done.
 */
interface InvoiceDetailNavigator {
    fun downloadInvoice(orderId: Long)
    fun saveStatus(orderId: Long, preloadData: DeliveryStatusPreloadDataVO?)
    fun onInvoiceDownloaded()
    fun onInvoiceSaved()
}
