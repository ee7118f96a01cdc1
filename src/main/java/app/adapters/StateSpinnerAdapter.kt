/*
 * Supplies state names to a spinner. ArrayAdapter is given typeList, and both the closed view and
 * the drop-down rows show states[position].stateName in a newly inflated SpinnerItemBinding.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.StateVO

class StateSpinnerAdapter(context: Context,
                          typeList: MutableList<StateVO>) :
    ArrayAdapter<StateVO>(context, R.layout.item_spinner, typeList) {

    private var states = mutableListOf<StateVO>()
    private var binding: SpinnerItemBinding? = null

    init {
        // states becomes the same list object that was handed to ArrayAdapter, so positions index
        // the same entries.
        this.states = typeList
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row, and binding then points only
        // at that row.
        val root = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding = it }.root
        binding!!.dataText.text = states[position].stateName
        return root
    }

    /**
     * Builds the same row as the drop-down, showing only the state name.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val root = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .also { binding = it }.root
        binding!!.dataText.text = states[position].stateName
        return root
    }
}
