/*
 * Supplies spinner rows for TownshipVO items, showing each item's name in the item_spinner layout.
 * ArrayAdapter receives the list and supplies the item count. The row builder reads names by
 * position from the townships field, which starts as that same list. getView and getDropDownView
 * share one builder, so the closed spinner and its dropdown rows look alike.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.TownshipVO

class TownshipSpinnerAdapter(
    context: Context,
    townships: List<TownshipVO>) : ArrayAdapter<TownshipVO>(context, R.layout.item_spinner, townships) {
    private var binding: SpinnerItemBinding? = null
    /**
     * Public and mutable; rows read names from this field by position, while the item count comes
     * from the list given to ArrayAdapter.
     */
    var townships: List<TownshipVO> = ArrayList()

    init {
        this.townships = townships
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createCustomView(position, parent)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return createCustomView(position, parent)
    }

    /**
     * Inflates a new SpinnerItemBinding on each call and sets its text from townships[position]; a
     * position outside this list throws IndexOutOfBoundsException.
     */
    private fun createCustomView(position: Int, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding!!.rootLayout as View
        binding!!.dataText.text = townships[position].name
        return view
    }
}
