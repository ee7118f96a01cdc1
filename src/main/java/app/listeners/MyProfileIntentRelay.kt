/*
 * Works exactly like MyProfileIntentForwarder, launching each intent through the profile
 * activity's activityResultLauncher.
 */
package app.listeners

import android.content.Intent
import com.mm.expolive.activities.MyProfileActivity

class MyProfileIntentRelay(private val activity: MyProfileActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.activityResultLauncher.launch(intent)
    }
}
