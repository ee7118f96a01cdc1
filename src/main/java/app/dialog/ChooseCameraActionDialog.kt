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
class ChooseCameraActionDialog(@JvmField val delegate: FragmentHost) :
    BindingDialogFragment<ChooseCameraActionBinding>() {

    companion object {
        const val ARG_DEFAULT = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChooseCameraActionBinding {
        return ChooseCameraActionBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View) {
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
