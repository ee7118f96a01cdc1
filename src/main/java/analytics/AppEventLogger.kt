/*
 * Forwards app events to a CartComponent once the SDK reports itself initialized, and keeps a
 * short history of hashed user data for each key. storeUserData trims, encodes and normalizes each
 * value, merges it into UserDataStorage.userData as a comma-separated list, then turns the whole
 * map into JSON and hands it to a UserDataWriter on the SDK executor. Errors in either stage go to
 * CrashShield instead of being thrown.
 */
package analytics

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.t_2

import app.sdk.Sdk
import app.sdk.SdkStatus

import app.auth.AuthUtils

import app.crash.CrashShield

class AppEventLogger {
    private val logger: CartComponent

    constructor(context: Context?) {
        logger = CartComponent(context, null)
    }

    /**
     * Unlike the Context constructor, which passes a null token, this one gives the caller's
     * access token to the component.
     */
    constructor(context: t_2?, accessToken: String?) {
        logger = CartComponent(context, accessToken)
    }

    fun logEvent(eventName: String?, parameters: Bundle?) {
        // Events logged before the SDK is initialized are dropped, not queued.
        if (!SdkStatus.isInitialized()) {
            return
        }
        logger.record(eventName, parameters)
    }

    object UserDataHelper {
        @JvmStatic
        fun storeUserData(userData: HashMap<String, String>) {
            // Once CrashShield has disabled this class, the call does nothing.
            if (CrashShield.isDisabled(UserDataStorage::class.java)) return
            try {
                if (!UserDataStorage.initialized.get()) {
                    UserDataStorage.instance.initialize()
                }
                for ((keyStr, rawValue) in userData) {
                    // Trimming removes leading and trailing spaces and control characters, meaning
                    // any char at or below ' '.
                    val valueStr: String = rawValue.trim { it <= ' ' }
                    val encodedValue = UserDataStorage.instance
                        .encode(keyStr, valueStr)
                    val hashedValue: String = AuthUtils.normalize( encodedValue)
                    // Each key holds at most five distinct hashed values joined by commas, and a
                    // value already in the list is skipped.
                    if (UserDataStorage.userData.containsKey(keyStr)) {
                        val currentValue = UserDataStorage.userData[keyStr]
                        val currentList: Array<String> = if (currentValue != null) {
                            Regex(",").split(currentValue).toTypedArray()
                        } else {
                            arrayOf()
                        }
                        val currentSet: MutableSet<String> = mutableSetOf(*currentList)
                        if (currentSet.contains(hashedValue)) {
                            continue
                        }
                        val strBuf = StringBuilder()
                        if (currentList.isEmpty()) {
                            strBuf.append(hashedValue)
                        } else if (currentList.size < 5) {
                            strBuf.append(currentValue).append(",").append(hashedValue)
                        } else {
                            // keep the newest values only, dropping the oldest one
                            var i = 1
                            while (i < 5) {
                                strBuf.append(currentList[i]).append(",")
                                i++
                            }
                            strBuf.append(hashedValue)
                            currentSet.remove(currentList[0])
                        }
                        UserDataStorage.userData[keyStr] = strBuf.toString()
                    } else {
                        UserDataStorage.userData[keyStr] = hashedValue
                    }
                }
                val storage = UserDataStorage.instance
                val json = AuthUtils.toJson(
                    UserDataStorage.userData
                )
                // The whole map is written, not only the keys that changed, and the write runs on
                // the executor, off the calling thread.
                if (CrashShield.isDisabled(storage)) return
                try {
                    Sdk.getExecutor().execute(UserDataWriter(json))
                } catch (e: Throwable) {
                    CrashShield.handleCrash(storage, e)
                }
            } catch (e: Throwable) {
                CrashShield.handleCrash(UserDataStorage::class.java, e)
            }
        }

    }
}
