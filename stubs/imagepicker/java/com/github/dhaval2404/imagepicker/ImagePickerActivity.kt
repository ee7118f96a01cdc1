// Stand-in for the dhaval2404 image picker (not served): writes a picture file and returns it as the result's data Uri.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import java.io.File
import java.io.FileOutputStream

class ImagePickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No camera or gallery here: the picked picture is a plain image of the requested size.
        val width = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0).takeIf { it > 0 } ?: 64
        val height = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0).takeIf { it > 0 } ?: 64
        try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.LTGRAY)
            val file = File(cacheDir, "image_picker_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
        }
        finish()
    }
}
