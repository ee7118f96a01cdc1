/*
 * Chip click handler that records the chip's id as the fragment's selected count. It then fades
 * the clicked view from opaque to transparent over 250 ms, and ChipRemoveAnimationListener reacts
 * to that animation.
 */
package app.ui

import android.view.View
import android.view.animation.AlphaAnimation
import com.google.android.material.chip.Chip
import app.binding.CreateLiveBinding
import com.mm.expolive.fragments.CreateLiveFragment

class ChipClickListener(
    private val fragment: CreateLiveFragment,
    private val chip: Chip,
    private val binding: CreateLiveBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.mSelectedCount = chip.id

        val chipView = v as Chip
        AlphaAnimation(1.0f, 0.0f).apply {
            duration = 250
            setAnimationListener(
                ChipRemoveAnimationListener(binding, chipView, fragment, chip)
            )
            chipView.startAnimation(this)
        }
    }
}
