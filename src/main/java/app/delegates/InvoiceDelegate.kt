package app.delegates

import com.mm.expolive.models.InvoiceVO

/**
 * Actions of an invoice row: open its detail or cancel it.
 */
interface InvoiceDelegate {
    fun showInvoiceDetail(vo: InvoiceVO)
    fun cancelInvoice(vo: InvoiceVO, position: Int)
}
