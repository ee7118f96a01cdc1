/*
 * Builds a coroutine dispatcher on the main looper from an asynchronous handler, whose messages
 * are not held back by sync barriers. The handler is obtained by reflection, with a plain handler
 * as the fallback.
 */
package app.dispatch

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * This is null when handler creation throws anything, including reflection failures on P and
 * later, which createHandler does not catch.
 */
val mainDispatcher: HandlerDispatcher? = try {
    Result.success<HandlerDispatcher>(Looper.getMainLooper().createHandler().asCoroutineDispatcher())
} catch (e: Throwable) {
    Result.failure(e)
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@SuppressLint("PrivateApi")
fun Looper.createHandler(): Handler {
    return if (SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, this) as Handler
    } else {
        // Before P, passing true as the hidden constructor's third argument makes messages
        // asynchronous; if that constructor is missing, a plain Handler is used.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(this)
        }
    }
}
