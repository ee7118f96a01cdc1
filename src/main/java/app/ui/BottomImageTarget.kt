package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding

class BottomImageTarget(
    private val binding: FilterFormBinding,
    private val fragment: SellerProfileUpdateFragment
) : y2.c_2<Bitmap>() {
    override fun d(resource: Bitmap) {
        binding.imageView3.setImageBitmap(resource)
        // imageView3 pairs with bankDocFile2Encoded, encoded from the same bitmap shown there.
        fragment.bankDocFile2Encoded = fragment.encodeBitmapToBase64(resource)
    }

    override fun i(placeholder: Drawable?) {}
}
