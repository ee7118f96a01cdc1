package com.mm.expolive.likeanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.mm.expolive.R
import kotlin.random.Random

/**
 * The floating reactions of the live screen: each reaction is a heart that pops in at the bottom,
 * drifts up and fades out, then is removed.
 */
class LoveReactionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** How long a heart takes to rise and fade, in milliseconds. */
    var duration: Int = 3000

    /** How long a heart takes to pop in, in milliseconds. */
    var enterDuration: Int = 300

    /** Every heart has the same size when set; otherwise each gets a slightly different one. */
    var sameSize: Boolean = true

    /** Hearts grow as they pop in when set. */
    var scale: Boolean = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoveReactionLayout)
        duration = a.getInteger(R.styleable.LoveReactionLayout_duration, duration)
        enterDuration = a.getInteger(R.styleable.LoveReactionLayout_enter_duration, enterDuration)
        sameSize = a.getBoolean(R.styleable.LoveReactionLayout_same_size, sameSize)
        scale = a.getBoolean(R.styleable.LoveReactionLayout_scale, scale)
        a.recycle()
    }

    /** Adds one heart and plays its animation. */
    fun addReaction() {
        val size = (resources.displayMetrics.density * (if (sameSize) 32 else 24 + Random.nextInt(16))).toInt()
        val heart = ImageView(context).apply {
            setImageResource(android.R.drawable.star_big_on)
            setColorFilter(Color.RED)
        }
        addView(heart, LayoutParams(size, size, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))

        val enter = AnimatorSet().apply {
            duration = enterDuration.toLong()
            if (scale) {
                playTogether(
                    ObjectAnimator.ofFloat(heart, SCALE_X, 0.2f, 1f),
                    ObjectAnimator.ofFloat(heart, SCALE_Y, 0.2f, 1f)
                )
            } else {
                play(ObjectAnimator.ofFloat(heart, ALPHA, 0f, 1f))
            }
        }
        val rise = height.takeIf { it > 0 }?.toFloat() ?: (size * 6f)
        val float = AnimatorSet().apply {
            duration = this@LoveReactionLayout.duration.toLong()
            playTogether(
                ObjectAnimator.ofFloat(heart, TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(heart, TRANSLATION_X, 0f, (Random.nextFloat() - 0.5f) * size * 3),
                ObjectAnimator.ofFloat(heart, ALPHA, 1f, 0f)
            )
        }
        AnimatorSet().apply {
            playSequentially(enter, float)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(heart)
                }
            })
            start()
        }
    }
}
