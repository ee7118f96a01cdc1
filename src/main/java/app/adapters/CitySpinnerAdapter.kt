/*
 * Shows cities in a Spinner. Both the closed view and the dropdown rows inflate a
 * SpinnerItemBinding and put the city's cityName into dataText. ArrayAdapter receives the same
 * list, so its count and item positions follow cities.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mm.expolive.R
import com.mm.expolive.models.CityVO
import app.binding.SpinnerItemBinding

class CitySpinnerAdapter(context: Context, val cities: List<CityVO>) : ArrayAdapter<CityVO>(context, R.layout.item_spinner, cities) {

    /**
     * Holds only the row inflated by the latest call.
     */
    private lateinit var binding:SpinnerItemBinding

    /**
     * Each call inflates a new row rather than reusing convertView. position indexes cities
     * directly, so it must be below cities.size.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = cities[position]
        binding.dataText.text = itemRes.cityName
        return binding.rootLayout
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = cities[position]
        binding.dataText.text = itemRes.cityName
        return binding.rootLayout
    }
}
