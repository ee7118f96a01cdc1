/*
 * Handles the result of connecting to the install referrer service. On OK it reads the referrer
 * string, passes it to the callback only if it contains "fb" or "facebook", and marks the fetch as
 * done. FEATURE_NOT_SUPPORTED also marks it done, and other codes leave it unmarked. All of this
 * runs under the Facebook SDK's crash shield.
 */
package app.auth

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class InstallReferrerListener(
    val referrerClient: InstallReferrerClient,
    val callback: InstallReferrerFetcher.Callback) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Once the crash shield has flagged this object, the method returns at once and nothing is
        // reported.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK ->
                    try {
                        val r = referrerClient.installReferrer
                        val inStr = r.installReferrer
                        // The match is a case-sensitive substring test: "utm_source=facebook"
                        // passes, but "Facebook" alone does not.
                        if (inStr != null &&
                            (inStr.contains("fb") || inStr.contains("facebook"))) {
                            callback.onReferrer(inStr)
                        }
                        // The fetch is marked done even when the referrer is null or does not
                        // match, so the match only decides whether the callback runs.
                        InstallReferrerFetcher.markFetched()
                    } catch (e: RemoteException) {
                        // Referrer could not be read; nothing is reported
                    }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> InstallReferrerFetcher.markFetched()
                else -> {
                }
            }
            // This runs for every response code, including after a RemoteException was caught, so
            // the connection is closed once the result has been handled.
            referrerClient.endConnection()
        } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, this)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Do nothing
    }
}
