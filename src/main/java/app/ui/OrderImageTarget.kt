package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding

class OrderImageTarget(private val binding: FilterFormBinding, private val fragment: SellerProfileUpdateFragment) : y2.c_2<Bitmap>()
{
    override fun i(placeholder: Drawable?)
    {
    }

    /**
     * Shows the bitmap in imageView7 and stores its Base64 text in nricFile1Encoded.
     */
    override fun d(resource: Bitmap)
    {
        binding.imageView7.setImageBitmap(resource)
        fragment.nricFile1Encoded = fragment.encodeBitmapToBase64(resource)
    }
}
