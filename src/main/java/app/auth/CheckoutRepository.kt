package app.auth

import android.os.Bundle
import crashshield.CrashShield
import sdk.SdkSettings

class CheckoutRepository(action: String, bundle: Bundle?) : UriRequest(action, bundle) {

    init {
        // A null bundle becomes an empty one, so buildUri always receives parameters.
        val b = if (bundle == null) Bundle() else bundle
        // Only the "oauth" action uses the authorize path; every other action becomes a versioned
        // dialog path ending in the action name.
        val uri = if (action == "oauth") {
            UriUtils.buildUri(ServerConfig.getAuthority(),"oauth/authorize", b)
        } else {
            UriUtils.buildUri(
                ServerConfig.getAuthority(),
                SdkSettings.getApiVersion() + "/dialog/" + action, b
            )
        }
        // The uri is only stored while crash protection has not disabled this object
        if (!CrashShield.isDisabled(this)) {
            try {
                this.uri = uri
            } catch (e: Throwable) {
                CrashShield.handleThrowable(this, e)
            }
        }
    }

}
