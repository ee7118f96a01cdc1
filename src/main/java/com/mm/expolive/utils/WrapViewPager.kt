/*
 * Sizes a ViewPager's height to one chosen child instead of to the pager's own measure spec.
 * onMeasure first measures normally, and then, when measuredChild is set, measures that child and
 * measures the pager a second time using the child's height.
 */
package com.mm.expolive.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.max

class WrapViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // When set, the pager takes the height of this child
    var measuredChild: View? = null

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredChild?.let {
            // An UNSPECIFIED height lets the child report its full natural height instead of being
            // capped by the pager's height spec.
            it.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // The second pass forces this exact height; max clamps a negative height to 0.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(max(0, it.measuredHeight), MeasureSpec.EXACTLY)
            )
        }
    }
}
