/*
 * Function object that hands the given Intent to RegisterActivity's galleryLauncher.
 */
package app.listeners

import android.content.Intent
import com.mm.expolive.activities.RegisterActivity

class RegisterActivityResultHandler(private val activity: RegisterActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.galleryLauncher.launch(intent)
    }
}
