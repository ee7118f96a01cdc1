package app.utils

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Resource look-ups shared by the screens.
 */
object ResourcesHelper {
    fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
