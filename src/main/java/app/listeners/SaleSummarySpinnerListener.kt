/*
 * Spinner listener that stores the order type at the selected position on SaleSummaryActivity;
 * clearing the selection leaves the last stored type in place.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import app.adapters.OrderTypeSpinnerAdapter
import com.mm.expolive.activities.SaleSummaryActivity

class SaleSummarySpinnerListener(
    val activity: SaleSummaryActivity,
    val adapter: OrderTypeSpinnerAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
        // The !! throws if the adapter returns null for this position.
        activity.selectedOrderType = adapter.getItem(position)!!
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
