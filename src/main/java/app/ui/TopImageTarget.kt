package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding

class TopImageTarget(
    private val binding: FilterFormBinding,
    private val fragment: SellerProfileUpdateFragment
) : y2.c_2<Bitmap>() {
    override fun d(resource: Bitmap) {
        binding.imageView1.setImageBitmap(resource)
        // The stored string is encoded from the same bitmap shown in imageView1, so the two match.
        fragment.bankDocFile1Encoded = fragment.encodeBitmapToBase64(resource)
    }

    override fun i(placeholder: Drawable?) {}
}
