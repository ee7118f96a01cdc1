/*
 * LiveData observer that dispatches on kind. Kind 0 passes township-list results to
 * NewAddressActivity, and any other kind turns a list of states into CreateLiveFragment's
 * delivery-location spinner and selection chips. The target and each value are cast to the chosen
 * branch's types, so a mismatch throws ClassCastException. In the state branch the spinner data,
 * mSelectedStates and the chip group are all rebuilt from scratch on every emission.
 */
package app.listeners

import androidx.lifecycle.Observer
import app.ui.ChipClickListener
import app.ui2.updateVisibility
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mm.expolive.R
import com.mm.expolive.activities.NewAddressActivity
import com.mm.expolive.fragments.CreateLiveFragment
import com.mm.expolive.models.StateDTO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.TownshipListByStateIdResponse

class LocationObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as NewAddressActivity
                val resource = value as NetworkResult<*>
                // Success and NetworkError both hand their data, possibly null, to
                // handleTownshipList; Loading and any other result are ignored.
                when (resource) {
                    is NetworkResult.Success<*> -> {
                        activity.handleTownshipList(resource.data as TownshipListByStateIdResponse?)
                    }
                    is NetworkResult.NetworkError<*> -> {
                        activity.handleTownshipList(resource.data as TownshipListByStateIdResponse?)
                    }
                    is NetworkResult.Loading -> {
                    }
                    else -> {}
                }
            }
            else -> {
                val activity = target as CreateLiveFragment
                val states = value as List<StateDTO>?
                if (states != null) {
                    // The placeholder at position 0 shifts every state down by one, so spinner
                    // position n maps to states[n - 1].
                    val spinnerAllitems: MutableList<StateDTO> = mutableListOf(
                        StateDTO(
                            0, "Select Location", 0, ""
                        )
                    )

                    spinnerAllitems.addAll(states as MutableList<StateDTO>)
                    activity.mSpinnerDeliveryLocationAdapter.setData(spinnerAllitems)
                    activity.mSpinnerDeliveryLocationAdapter.notifyDataSetChanged()

                    // Cleared first so that states deselected since the last emission drop out.
                    // For example, states A (selected), B and C (selected) give a four-entry
                    // spinner and chips for A and C.
                    activity.mSelectedStates.clear()
                    for (stateDTO in states) {
                        if (stateDTO.isSelected) {
                            activity.mSelectedStates.add(stateDTO)
                        }
                    }
                    val binding = activity.mBinding!!
                    val cg: ChipGroup = binding.chipGroup
                    // Existing chips are removed so repeated emissions do not duplicate them; the
                    // group's visibility follows whether any state is selected.
                    cg.removeAllViews()
                    cg.updateVisibility(
                        !activity.mSelectedStates.isEmpty(), false
                    )
                    for (i2 in activity.mSelectedStates.indices) {
                        val chipText = activity.mSelectedStates[i2].name
                        val stateId: Int = activity.mSelectedStates[i2].id.toInt()
                        val chip = activity.layoutInflater.inflate(
                            R.layout.item_chip_city, cg, false
                        ) as Chip
                        chip.id = stateId
                        chip.text = chipText
                        chip.isClickable = true
                        cg.addView(chip)
                        chip.setOnClickListener(
                            ChipClickListener(activity, chip, binding)
                        )
                    }
                }
            }
        }
    }
}
