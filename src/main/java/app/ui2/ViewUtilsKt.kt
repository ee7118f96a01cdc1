/*
 * Small view helpers for toggling visibility, loading images with Glide and placeholders, and
 * striking through text.
 */
@file:JvmName("ViewUtilsKt")

package app.ui2

import android.graphics.Paint
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mm.expolive.R

fun View.updateVisibility(showSpinner: Boolean, preserveSpace: Boolean = false) {
    // For example, showSpinner false with preserveSpace true gives INVISIBLE, which keeps the
    // layout space, while both false gives GONE.
    val requestedVisibility =
        if (showSpinner) VISIBLE
        else if (preserveSpace) INVISIBLE
        else GONE

    // The value is assigned only when it changes, which skips redundant visibility writes.
    if (visibility != requestedVisibility) {
        visibility = requestedVisibility
    }
}

fun ImageView.loadImage(
    model: Any?,
    defaultImage: Int = R.drawable.default_product,
    transitionOptions: RequestOptions? = null
) {
    val requestManager = Glide.with(context)
    val request = requestManager.load(model)
        .placeholder(defaultImage)
    if (transitionOptions != null) {
        request.apply(transitionOptions)
    }
    request.into(this)
}

/**
 * Loads the image cropped to a circle and shows the profile icon placeholder until it arrives.
 */
fun loadProfileImage(view: ImageView, model: String) {
    val requestManager = Glide.with(view.context)
    requestManager.load(model)
        .circleCrop()
        .placeholder(R.drawable.ic_account_profile_user)
        .into(view)
}

fun AppCompatTextView.applyStrikeThrough() {
    apply {
        // OR-ing in the flag keeps any other paint flags that are already set.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
