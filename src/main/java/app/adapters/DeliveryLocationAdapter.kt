/*
 * Feeds a spinner of delivery states. The closed spinner shows only the chosen state's name. The
 * drop-down shows entries with id 0 or below as plain labels and other states as checkboxes whose
 * taps go to the delegate. Rows are filled only for StateDTO items, and the list stays null,
 * leaving the spinner empty, until setData is called.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import app.delegates.DeliveryLocationDelegate
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.SimpleSpinnerData
import com.mm.expolive.models.StateDTO

class DeliveryLocationAdapter(private val context: Context,
                              @JvmField val delegate: DeliveryLocationDelegate) : BaseAdapter() {

    companion object {
        /**
         * NO_POSITION is the row treated as a header, but because hasHeader is false, isEnabled
         * never disables it.
         */
        const val NO_POSITION = 0
    }
    /**
     * Null until setData is called. Until then, size reads 0, getItem returns null and getItemId
     * gives -1.
     */
    private var items: MutableList<SimpleSpinnerData>? = null
    private val size: Int get() = items?.size ?: 0

    /**
     * Replaces the rows with a copy of data and redraws the spinner.
     */
    fun setData(data: List<SimpleSpinnerData>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }
    private val hasHeader = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when one is given; otherwise it inflates the same row layout the
        // drop-down uses.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_holder_delivery_location, parent, false)

        val item = getItem(position)
        // Items that are not StateDTO leave the view, which may be recycled, as it was.
        if (item is StateDTO) {
            // requireViewById throws when the id is missing rather than returning null.
            val tvText = view.requireViewById<TextView>(R.id.tvName)
            tvText.text = item.name
            tvText.tag = item.id
            // In the closed spinner, only the name label gets true from updateVisibility; the
            // checkbox and divider get false.
            tvText.updateVisibility(true, false)

            val cbLocation = view.requireViewById<CheckBox>(R.id.cbLocation)
            cbLocation.updateVisibility(false, false)

            val divider = view.requireViewById<View>(R.id.v_divider)
            divider.updateVisibility(false, false)
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?,
                                 parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_holder_delivery_location, parent, false)

        val item = getItem(position)
        if (item is StateDTO) {
            // Ids of 0 or less take this branch. For example, id 0 is drawn as a plain label,
            // while id 5 goes to the else branch and becomes a checkbox.
            if (item.id <= 0) {
                val cbLocation = view.requireViewById<View>(R.id.cbLocation)
                cbLocation.updateVisibility(false, false)

                val tvText = view.requireViewById<TextView>(R.id.tvName)
                tvText.text = item.name
                tvText.tag = item.id
                tvText.updateVisibility(true, false)

                val divider = view.requireViewById<View>(R.id.v_divider)
                divider.updateVisibility(true, false)
            } else {
                val tvText = view.requireViewById<TextView>(R.id.tvName)
                tvText.updateVisibility(false, false)

                val cbLocation = view.requireViewById<CheckBox>(R.id.cbLocation)
                cbLocation.text = item.name
                cbLocation.tag = item.id
                cbLocation.updateVisibility(true, false)
                // The checked state is read from item.isSelected each time the row is drawn.
                cbLocation.isChecked = item.isSelected

                // The click only informs the delegate; isSelected is not changed here, so a redraw
                // shows whatever the item holds at that time.
                cbLocation.setOnClickListener {
                    delegate.onStateToggled(item)
                }

                val divider = view.requireViewById<View>(R.id.v_divider)
                divider.updateVisibility(true, false)
            }
        }
        return view
    }

    override fun getItem(position: Int): SimpleSpinnerData? {
        return items?.let {
            it[position]
        }
    }

    override fun getItemId(position: Int): Long {
        return itemIdAt(position)
    }

    private fun itemIdAt(position: Int): Long {
        val item = getItem(position)
        // Returns -1 when no list has been set.
        return item?.id ?: -1
    }

    override fun isEnabled(position: Int): Boolean {
        // Always true while hasHeader is false.
        return !(hasHeader && position == NO_POSITION)
    }

    override fun getCount(): Int {
        return size
    }

}
