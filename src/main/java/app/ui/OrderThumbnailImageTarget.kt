package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding

class OrderThumbnailImageTarget(private val binding: FilterFormBinding, private val fragment: SellerProfileUpdateFragment) : y2.c_2<Bitmap>()
{
    override fun i(placeholder: Drawable?)
    {

    }

    /**
     * Shows the bitmap in imageView8 and stores its Base64 text in nricFile2Encoded.
     */
    override fun d(resource: Bitmap)
    {
        binding.imageView8.setImageBitmap(resource)
        fragment.nricFile2Encoded = fragment.encodeBitmapToBase64(resource)
    }
}
