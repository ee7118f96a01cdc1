/*
 * Adapts a list of ReportCategoryVO to a Spinner, showing each item's name in the shared
 * item_spinner row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.ReportCategoryVO

/**
 * Spinner over the problem categories of ReportProblemActivity; each row shows the category name.
 */
class ReportCategoryAdapter(context: Context, val items: List<ReportCategoryVO>) :
    ArrayAdapter<ReportCategoryVO>(context, R.layout.item_spinner, items) {

    /**
     * The open dropdown is drawn by getView as well, so both states look the same.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A row is inflated fresh for every position, and convertView is not reused.
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.dataText.text = items[position].name
        return binding.root
    }
}
