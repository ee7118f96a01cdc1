package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding

class SideImageTarget(
    private val binding: FilterFormBinding,
    private val fragment: SellerProfileUpdateFragment
) : y2.c_2<Bitmap>() {
    override fun d(resource: Bitmap) {
        binding.imageView2.setImageBitmap(resource)
        // imageView2 pairs with bankDocFile3Encoded, encoded from the same bitmap shown there.
        fragment.bankDocFile3Encoded = fragment.encodeBitmapToBase64(resource)
    }

    override fun i(placeholder: Drawable?) {}
}
