package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.binding.FilterFormBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TopImageTarget(
    private val binding: FilterFormBinding,
    private val fragment: SellerProfileUpdateFragment
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.ivBankInfoDocOne.setImageBitmap(resource)
        // The stored string is encoded from the same bitmap shown in ivBankInfoDocOne, so the two match.
        fragment.bankDocFile1Encoded = fragment.encodeBitmapToBase64(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
