// Stand-in for the dhaval2404 image picker (not served): hands back a picture file as the result's data Uri.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.constant.ImageProvider

object ImagePicker {
    const val REQUEST_CODE = 2404
    const val RESULT_ERROR = 64
    const val EXTRA_ERROR = "extra.error"
    const val EXTRA_MAX_WIDTH = "extra.max_width"
    const val EXTRA_MAX_HEIGHT = "extra.max_height"
    const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"

    @JvmStatic
    fun with(activity: Activity): Builder = Builder(activity)

    @JvmStatic
    fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity()).also { it.fragment = fragment }

    class Builder(private val activity: Activity) {
        @JvmField
        var fragment: Fragment? = null
        @JvmField
        var imageProvider: ImageProvider = ImageProvider.BOTH
        @JvmField
        var mimeTypes: Array<String> = emptyArray()
        @JvmField
        var maxWidth: Int = 0
        @JvmField
        var maxHeight: Int = 0
        @JvmField
        var maxSize: Long = 0L

        fun galleryOnly(): Builder = apply { imageProvider = ImageProvider.GALLERY }

        fun cameraOnly(): Builder = apply { imageProvider = ImageProvider.CAMERA }

        /** The largest file size, in KB. */
        fun compress(maxSize: Int): Builder = apply { this.maxSize = maxSize * 1024L }

        fun maxResultSize(width: Int, height: Int): Builder = apply {
            maxWidth = width
            maxHeight = height
        }

        /** Hands the intent that picks the picture to onResult, for an activity result launcher. */
        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(intent())
        }

        /** Starts the picker for a result with the given request code, from the fragment if one is set. */
        fun start(requestCode: Int) {
            val f = fragment
            if (f != null) f.startActivityForResult(intent(), requestCode)
            else activity.startActivityForResult(intent(), requestCode)
        }

        private fun intent(): Intent =
            Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_IMAGE_PROVIDER, imageProvider.name)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
    }
}
