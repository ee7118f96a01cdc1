/*
 * A custom tab whose URI is built from the action when it is constructed. The action "oauth" uses
 * the "oauth/authorize" path on the dialog authority. Any other action uses the Graph API version
 * followed by "/dialog/" and the action name. The bundle supplies the parameters, and the
 * assignment runs under the Facebook SDK's crash shield.
 */
package app.auth

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.internal.CustomTab
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class CheckoutRepository(action: String, bundle: Bundle?) : CustomTab(action, bundle) {

    init {
        // A null bundle is replaced by an empty one, so buildUri always receives a parameter
        // bundle.
        val b = if (bundle == null) Bundle() else bundle
        val uri = if (action == "oauth") {
            Utility.buildUri(ServerProtocol.getDialogAuthority(),"oauth/authorize", b)
        } else {
            Utility.buildUri(
                ServerProtocol.getDialogAuthority(),
                FacebookSdk.getGraphApiVersion() + "/dialog/" + action, b
            )
        }
        // The uri is only stored while crash protection has not disabled this object
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                this.uri = uri
            } catch (e: Throwable) {
                // A failure while assigning the URI is passed to the crash shield instead of
                // escaping from the constructor.
                CrashShieldHandler.handleThrowable(e, this)
            }
        }
    }

}
