// Stand-in for the dhaval2404 image picker (not served): where the picture comes from.
package com.github.dhaval2404.imagepicker.constant

enum class ImageProvider {
    GALLERY, CAMERA, BOTH
}
