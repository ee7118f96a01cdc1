/*
 * Copies the delivery status at the chosen spinner position into owner.preloadData each time the
 * selection changes; when nothing is selected, the last value stays in place.
 */
package app.dialog

import android.view.View
import android.widget.AdapterView
import app.adapters.DeliveryStatusSpinnerAdapter

class SelectionListener(
    private val owner:InvoiceDetailFragment,
    private val items: DeliveryStatusSpinnerAdapter
):AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?, position: Int, id: Long
    ) {
        owner.preloadData = items.statuses[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
