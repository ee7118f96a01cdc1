package delegates

/**
 * The screen that ChooseCameraActionDialog picks a picture for: it opens the camera or the gallery.
 */
interface FragmentHost {
    fun openCamera()
    fun openGallery()
}
