/*
 * Keeps the app's locale in step with a shared LocaleManager and, at startup, logs a Base64 SHA
 * digest for each signing certificate of the package. The platform calls attachBaseContext before
 * onCreate and onConfigurationChanged, so localeManager is set before either of them reads it;
 * onCreate also stores the application in AppGlobals.mAppContext for code without its own Context.
 */
package com.mm.expolive

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.Base64
import android.util.Log
import app.components.ExpoLiveBaseApplication
import globals.AppGlobals
import locale.LocaleManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ExpoLiveApp : ExpoLiveBaseApplication() {
    companion object {
        /**
         * lateinit, so reading it before attachBaseContext has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var localeManager: LocaleManager
    }

    override fun attachBaseContext(base: Context) {
        localeManager = LocaleManager(base)
        localeManager.applyLocale(base)
        super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeManager.applyLocale(this)
    }
    override fun onCreate() {
        super.onCreate()
        AppGlobals.mAppContext = this
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                "com.mm.expolive",
                PackageManager.GET_SIGNATURES
            )
            // orEmpty turns a null signatures array into no iterations, and each certificate gets
            // a fresh digest so hashes never mix.
            for (signature in info.signatures.orEmpty()) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }
}
