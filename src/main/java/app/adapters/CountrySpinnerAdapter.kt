/*
 * Shows countries in a Spinner. getView and getDropDownView each inflate a SpinnerItemBinding and
 * write the country's name into dataText. ArrayAdapter receives the same list, so count and
 * positions line up with countries.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mm.expolive.R
import com.mm.expolive.models.Country
import app.binding.SpinnerItemBinding

class CountrySpinnerAdapter(context: Context, private val countries: List<Country>) :
    ArrayAdapter<Country>(context, R.layout.item_spinner, countries) {

    /**
     * Holds only the most recently inflated row.
     */
    private lateinit var binding: SpinnerItemBinding

    /**
     * Inflates a fresh row on each call without using convertView; position must be a valid index
     * into countries.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = countries[position]
        binding.dataText.text = itemRes.name
        return binding.rootLayout
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = countries[position]
        binding.dataText.text = itemRes.name
        return binding.rootLayout
    }
}
