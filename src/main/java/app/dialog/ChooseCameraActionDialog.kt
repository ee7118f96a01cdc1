package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChooseCameraActionBinding
import delegates.FragmentHost

/**
 * Asks where a picture comes from: the host opens the camera or the gallery, then the dialog
 * closes.
 */
class ChooseCameraActionDialog(@JvmField val delegate: FragmentHost? = null) :
    BindingDialogFragment<ChooseCameraActionBinding>() {

    companion object {
        const val ARG_DEFAULT = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseCameraActionBinding {
        return ChooseCameraActionBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (delegate == null) return dismiss()
        binding.btnCamera.setOnClickListener {
            delegate.openCamera()
            dismiss()
        }
        binding.btnGallery.setOnClickListener {
            delegate.openGallery()
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }
}
