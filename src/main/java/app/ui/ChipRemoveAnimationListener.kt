/*
 * Acts as an animation callback. When a chip's exit animation ends, it removes that chip from the
 * chip group. It then clears the selected flag on the view-model state whose id matches the other
 * chip's view id.
 */
package app.ui

import android.view.animation.Animation
import app.binding.CreateLiveBinding
import com.google.android.material.chip.Chip
import com.mm.expolive.fragments.CreateLiveFragment

// Removes the chip after its animation and deselects the matching state
class ChipRemoveAnimationListener(
    private val binding: CreateLiveBinding,
    private val chip: Chip,
    private val fragment: CreateLiveFragment,
    private val secondChip: Chip
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        binding.chipGroup.removeView(chip)
        with(fragment) {
            // The current list is copied into a mutable list so one entry can be replaced. A null
            // value stays null.
            val item = getViewModel().states.value?.toMutableList()
            // The lookup uses secondChip's view id, not the id of the chip just removed.
            val chipId = secondChip.id.toLong()

            if (item != null) {
                val index = item.indexOfFirst { it.id == chipId }
                if (index > -1) {
                    // The entry is replaced with a copy because the state items are data-class
                    // values.
                    item[index] = item[index].copy(isSelected = false)
                }
            }
            // Assigning the value notifies observers. A null list is published as an empty list.
            getViewModel().states.value = item ?: arrayListOf()
        }

    }
}
