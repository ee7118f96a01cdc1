/*
 * Supplies spinner rows for BrandRelationship items, showing each item's description in the
 * item_spinner layout. The list goes both to ArrayAdapter, which supplies the item count, and to a
 * private field that the row builder reads by position. getView and getDropDownView share one
 * builder, so the closed spinner and its dropdown rows look the same.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.BrandRelationship

class BrandSpinnerAdapter(
    context: Context,
    brands: List<BrandRelationship>) : ArrayAdapter<BrandRelationship>(context, R.layout.item_spinner, brands) {
    private var binding: SpinnerItemBinding? = null
    private var brands: List<BrandRelationship> = ArrayList()

    init {
        this.brands = brands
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
     * Inflates a new SpinnerItemBinding on each call and fills its text from brands[position]; a
     * position outside the list throws IndexOutOfBoundsException.
     */
    private fun createCustomView(position: Int, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding!!.rootLayout as View
        binding!!.dataText.text = brands[position].description
        return view
    }
}
