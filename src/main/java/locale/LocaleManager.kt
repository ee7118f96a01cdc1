package locale

import android.content.Context
import java.util.Locale

/**
 * Applies the language that LanguageDialog stores (preferences "EXP@L!V@$%", key "language_key")
 * to a context's configuration and the default locale; with none stored it changes nothing.
 */
class LocaleManager(context: Context) {
    private val preferences = context.getSharedPreferences("EXP@L!V@$%", Context.MODE_PRIVATE)

    fun applyLocale(context: Context) {
        val language = preferences.getString("language_key", null) ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
