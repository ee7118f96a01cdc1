/*
 * Feeds a Spinner from a list of SellerCategoryVO, with one item_spinner row for each category.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.SellerCategoryVO

/**
 * Spinner over seller categories. Both the closed spinner and the dropdown rows show categoryName.
 */
class CategoryAdapter(context: Context, private val categories: List<SellerCategoryVO>) :
    ArrayAdapter<SellerCategoryVO>(context, R.layout.item_spinner, categories) {

    /**
     * Returning getView here keeps the open list and the closed spinner drawn the same way.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Each call inflates a new row that is not attached to parent; convertView is ignored.
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // categories is the same list given to ArrayAdapter, so position indexes it directly.
        binding.dataText.text = categories[position].categoryName
        return binding.root
    }
}
