package app.ui2

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.mm.expolive.R
import o2.k_2
import o2.m_2
import x2.h

/**
 * true gives VISIBLE; false gives INVISIBLE when preserveSpace is set, so the view keeps its
 * layout space, otherwise GONE.
 */
fun updateVisibility(it: View, showSpinner: Boolean, preserveSpace: Boolean = false) {
    val requestedVisibility =
        if (showSpinner) VISIBLE
        else if (preserveSpace) INVISIBLE
        else GONE

    if (it.visibility != requestedVisibility) {
        it.visibility = requestedVisibility
    }
}

/**
 * Builds the request from the view's context; model may be null, and transitionOptions is applied
 * only when given.
 */
fun loadImage(
    view: ImageView,
    model: Any?,
    defaultImage: Int = R.drawable.default_product,
    transitionOptions: h? = null
) {
    val requestManager = Glide.with(view.context)
    val request = RequestBuilder(requestManager.s, requestManager, Drawable::class.java, requestManager.t)
        .A(model)
        .e(defaultImage)
    if (transitionOptions != null) {
        request.v(transitionOptions)
    }
    request.into(view)
}

/**
 * Same request shape as loadImage, but with the profile drawable and a non-null model.
 */
fun loadProfileImage(view: ImageView, model: String) {
    val requestManager = Glide.with(view.context)
    RequestBuilder(requestManager.s, requestManager, Drawable::class.java, requestManager.t)
        .A(model)
        .r(m_2.b, k_2())
        .e(R.drawable.ic_account_profile_user)
        .into(view)
}

fun applyStrikeThrough(view: AppCompatTextView) {
    view.apply {
        // ORs the flag in, so other paint flags already set stay set.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
