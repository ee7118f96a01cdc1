/*
 * Bundles an activity with the permissions to request and the request code for them.
 */
package app.ui2

import android.app.Activity
import com.mm.expolive.activities.MainActivity

class PermissionRequestData(
    activity: MainActivity,
    val permissions: List<String>,
    val requestCode: Int
) {
    val activity: Activity = activity
}
