/*
 * Glide target for the first image slot on a FilterFormBinding form. When a bitmap load finishes,
 * the bitmap is shown and its Base64 text is written back to the owning
 * SellerProfileUpdateFragment.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class OrderImageTarget(private val binding: FilterFormBinding, private val fragment: SellerProfileUpdateFragment) : CustomTarget<Bitmap>()
{
    /**
     * Clearing the load leaves both the image view and the stored Base64 text unchanged.
     */
    override fun onLoadCleared(placeholder: Drawable?)
    {
    }

    /**
     * Shows the bitmap in ivNrcOne and stores its Base64 text in nricFile1Encoded.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
    {
        binding.ivNrcOne.setImageBitmap(resource)
        fragment.nricFile1Encoded = fragment.encodeBitmapToBase64(resource)
    }
}
