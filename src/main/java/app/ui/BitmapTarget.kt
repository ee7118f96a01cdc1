/*
 * Glide target that receives a loaded bitmap. It shows the bitmap in the preview image, hides the
 * plus icon and stores the bitmap's Base64 encoding on the fragment.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.CreateLiveBinding
import app.ui2.updateVisibility
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mm.expolive.fragments.CreateLiveFragment

class BitmapTarget(private val binding: CreateLiveBinding,
                   private val fragment: CreateLiveFragment) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.ivPreviewImage.setImageBitmap(resource)
        binding.ivPlus.updateVisibility(false, false)
        // The encoded string is stored on the fragment, so each newly loaded image replaces the
        // previous value.
        fragment.mPreviewImageBase64 = fragment.encodeBitmapToBase64(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
