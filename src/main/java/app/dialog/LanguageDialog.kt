package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LanguageBinding
import app.listeners.NavClickListener

/**
 * English or Myanmar. The choice is only held until confirm, which stores it (preferences
 * "EXP@L!V@$%", key "language_key"), applies it and calls onLanguageChanged.
 */
class LanguageDialog(@JvmField val onLanguageChanged: (() -> Unit)? = null) :
    BindingDialogFragment<LanguageBinding>() {

    @JvmField
    var selectedLanguage: String? = null

    companion object {
        const val ARG_DEFAULT = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LanguageBinding {
        return LanguageBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View) {
        // Opens on the stored language, English when none is stored yet.
        selectedLanguage = requireContext().getSharedPreferences("EXP@L!V@$%", Context.MODE_PRIVATE)
            .getString("language_key", "en")
        updateLanguageSelection(selectedLanguage != "my")
        binding.rbEnglish.setOnClickListener(CartClickListener(0, this))
        binding.rbMyanmar.setOnClickListener(NavClickListener(1, this))
        binding.btnConfirm.setOnClickListener(LanguageClickListener(0, this))
        binding.btnCancel.setOnClickListener(SwitchClickListener(0, this))
    }

    fun updateLanguageSelection(isEnglish: Boolean) {
        binding.rbEnglish.isChecked = isEnglish
        binding.rbMyanmar.isChecked = !isEnglish
    }
}
