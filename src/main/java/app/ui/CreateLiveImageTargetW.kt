/*
 * Serves as a Glide bitmap target that stores the loaded image, Base64-encoded by the fragment, in
 * mBackgroundImage1.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mm.expolive.fragments.CreateLiveFragment

class CreateLiveImageTargetW(private val fragment: CreateLiveFragment): CustomTarget<Bitmap>() {
    /**
     * Nothing needs releasing here; only the encoded string is kept, not the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        fragment.mBackgroundImage1 = fragment.encodeBitmapToBase64(bitmap)
    }
}
