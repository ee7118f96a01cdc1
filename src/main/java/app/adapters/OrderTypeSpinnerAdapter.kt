/*
 * Shows order types in a Spinner. getView and getDropDownView each inflate a SpinnerItemBinding
 * and write the item's name into dataText. ArrayAdapter receives the same list, so count and
 * positions match items.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mm.expolive.R
import com.mm.expolive.models.OrderTypeVO
import app.binding.SpinnerItemBinding

class OrderTypeSpinnerAdapter(context: Context,private val items:ArrayList<OrderTypeVO>) :
    ArrayAdapter<OrderTypeVO>(context, R.layout.item_spinner, items) {

    /**
     * Holds only the row inflated by the most recent call.
     */
    private lateinit var binding:SpinnerItemBinding

    /**
     * Each call inflates a new row instead of reusing convertView; position must be a valid index
     * into items.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = items[position]
        binding.dataText.text = itemRes.name
        return binding.rootLayout
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemRes = items[position]
        binding.dataText.text = itemRes.name
        return binding.rootLayout
    }
}
