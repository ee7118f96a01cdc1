/*
 * Glide target that shows the loaded bitmap in the second bank-document image view. It then passes
 * the same bitmap to the fragment's encodeBitmapToBase64 and stores the result in
 * bankDocFile2Encoded.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BottomImageTarget(
    private val binding: FilterFormBinding,
    private val fragment: SellerProfileUpdateFragment
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.ivBankInfoDocTwo.setImageBitmap(resource)
        // ivBankInfoDocTwo pairs with bankDocFile2Encoded, encoded from the same bitmap shown there.
        fragment.bankDocFile2Encoded = fragment.encodeBitmapToBase64(resource)
    }

    /**
     * Clearing the load leaves both the shown bitmap and the stored string untouched.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
