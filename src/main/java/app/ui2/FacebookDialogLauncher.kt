package app.ui2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import d3.i_2
import d3.j_2
import d3.l_2
import g4.o_2
import g4.q_2
import ii.t_2
import ii.w_2
import pi.m_2
import xh.n_2

/**
 * Without an Activity, dialogBase stays null, so registerCallback and showImageDialog do nothing.
 */
class FacebookDialogLauncher() {

    private var dialogBase: i4.b_2? = null
    /**
     * Created on first use; every registration from this launcher shares this one manager.
     */
    private val callbackManager: i_2 by lazy { s3.e_2() }

    constructor(activity: Activity) : this() {
        this.dialogBase = i4.b_2(activity)
    }

    interface DialogResultListener {
        fun onSuccess()
        fun onError()
        fun onCancel()
    }

    private class DialogCallbackAdapter(private val callback: DialogResultListener) :
        j_2<w_2> {
        override fun a(result: w_2) {
            callback.onSuccess()
        }

        override fun b(error: l_2) {
            error.printStackTrace()
            callback.onError()
        }

        override fun onCancel() {
            callback.onCancel()
        }
    }

    fun registerCallback(callback: DialogResultListener) {
        val dialog = dialogBase
        if (dialog != null) {
            val manager = callbackManager
            val adapter = DialogCallbackAdapter(callback)
            // The lazy initializer always yields s3.e_2, so this throws only if that initializer
            // changes.
            if (manager !is s3.e_2) {
                throw l_2("Unexpected CallbackManager, please use the provided Factory.")
            }
            // The first manager stored on the dialog is kept; a different one is only logged and
            // never replaces it.
            val registered = dialog.e
            if (registered == null) {
                dialog.e = manager
            } else if (registered !== manager) {
                Log.w(
                    "FacebookDialog",
                    "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx."
                )
            }
            val requestCode = dialog.d
            // Throwables from the put go to x3.a_2.a and are not thrown to the caller.
            if (!x3.a_2.b(q_2::class.java)) {
                try {
                    // The adapter is keyed by the dialog's request code.
                    manager.a.put(requestCode, o_2(requestCode, adapter))
                } catch (e: Throwable) {
                    x3.a_2.a(q_2::class.java, e)
                }
            }
        }
    }

    /**
     * Nothing happens when contentUrl is null or dialogBase is null; imageUrl is parsed and logged
     * but never set on the content.
     */
    fun showImageDialog(
        detail: String,
        contentUrl: String?,
        imageUrl: String?
    ) {
        if (contentUrl != null) {
            // The joined text is computed but not used.
            n_2.n(n_2.v(m_2.L(detail), 2), " ", null, null, null, 62)
            val contentBuilder = h4.f_2.b_2()
            contentBuilder.b = detail
            contentBuilder.a = Uri.parse(contentUrl)
            if (imageUrl != null) {
                Uri.parse(imageUrl)
                Log.w("f\$b", "This method does nothing. ImageUrl is deprecated in Graph API 2.9.")
            }
            val dialog = dialogBase
            if (dialog != null) {
                val content = h4.f_2(contentBuilder)
                // Built once and cached on the dialog, so later calls reuse the same order.
                if (dialog.c == null) {
                    dialog.c = arrayListOf(
                        dialog.d_2(),
                        dialog.b_3(),
                        dialog.f_2(),
                        dialog.a_2(),
                        dialog.e_2()
                    )
                }
                // Use the first mode handler that can show the content.
                var found: s3.a_2? = null
                for (handler in dialog.c) {
                    if (!handler.a(content)) {
                        continue
                    }
                    // A handler that accepts the content but throws l_2 yields a fallback call
                    // carrying that error, and no later handler is tried.
                    found = try {
                        handler.b(content)
                    } catch (e: l_2) {
                        val call = dialog.c()
                        s3.i_2.d(call, e)
                        call
                    }
                    break
                }
                // When no handler accepts the content, a fallback call carrying an error is used.
                val appCall = found ?: dialog.c().also {
                    s3.i_2.d(
                        it,
                        l_2("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14.")
                    )
                }
                // Launch paths are tried in order: result registry, fragment wrapper, then the
                // plain activity. Each path ends the method.
                if (dialog.a() is ActivityResultRegistryOwner) {
                    val registry = (dialog.a() as ActivityResultRegistryOwner).activityResultRegistry
                    val registeredManager = dialog.e
                    var intent: Intent? = null
                    if (!x3.a_2.b(appCall)) {
                        try {
                            intent = appCall.a
                        } catch (e: Throwable) {
                            x3.a_2.a(appCall, e)
                        }
                    }
                    if (intent != null) {
                        val requestCode = appCall.c()
                        // The callback gets the launcher only through this reference, which is
                        // null until register returns below.
                        val launcherRef = t_2<ActivityResultLauncher<Intent>>()
                        launcherRef.s = null
                        val launcher = registry.register(
                            "facebook-dialog-request-$requestCode",
                            s3.j_2(),
                            s3.k_2(registeredManager, requestCode, launcherRef)
                        )
                        launcherRef.s = launcher
                        launcher.launch(intent)
                        appCall.d()
                    }
                    appCall.d()
                    return
                }
                val fragmentWrapper = dialog.b
                if (fragmentWrapper != null) {
                    var intent: Intent? = null
                    if (!x3.a_2.b(appCall)) {
                        try {
                            intent = appCall.a
                        } catch (e: Throwable) {
                            x3.a_2.a(appCall, e)
                        }
                    }
                    val requestCode = appCall.c()
                    val fragment = fragmentWrapper.a
                    // With no fragment in the wrapper, nothing is started but appCall.d() still
                    // runs.
                    fragment?.startActivityForResult(intent, requestCode, null)
                    appCall.d()
                    return
                }
                val activity = dialog.a
                if (activity != null) {
                    var intent: Intent? = null
                    if (!x3.a_2.b(appCall)) {
                        try {
                            intent = appCall.a
                        } catch (e: Throwable) {
                            x3.a_2.a(appCall, e)
                        }
                    }
                    activity.startActivityForResult(intent, appCall.c())
                    appCall.d()
                }
            }
        }
    }
}
