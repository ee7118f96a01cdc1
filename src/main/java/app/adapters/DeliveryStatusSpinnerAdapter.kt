/*
 * Spinner adapter that shows each DeliveryStatusPreloadDataVO by its description, inflating a
 * fresh SpinnerItemBinding on every call rather than reusing convertView.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.binding.SpinnerItemBinding
import com.mm.expolive.R
import com.mm.expolive.models.DeliveryStatusPreloadDataVO
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class DeliveryStatusSpinnerAdapter(context: FragmentContextWrapper,
                                   typeList: MutableList<DeliveryStatusPreloadDataVO>,
                                   selectedPosition:Int?) :
    ArrayAdapter<DeliveryStatusPreloadDataVO>(context, R.layout.item_spinner, typeList) {

    private var spinnerBinding: SpinnerItemBinding? = null
    var statuses = typeList
    /**
     * Read as a 1-based index into statuses, with 0 meaning no preset choice; getView consumes it
     * once.
     */
    private var  selectedPosition = selectedPosition
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        spinnerBinding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        Log.d("test",selectedPosition.toString())
        // With a preset, the first collapsed view shows that status and the field is reset to 0,
        // so later calls show the item at position; for example, selectedPosition 3 shows
        // statuses[2] once.
        if(selectedPosition==0){
            spinnerBinding!!.dataText.text = statuses[position].description
        }
        else{
            spinnerBinding!!.dataText.text = statuses[selectedPosition!!-1].description
            selectedPosition = 0
        }
    return spinnerBinding!!.rootLayout
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        spinnerBinding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The drop-down list ignores selectedPosition and always shows the row's own status.
        spinnerBinding!!.dataText.text = statuses[position].description
        return spinnerBinding!!.rootLayout
    }



}
