package app.cast.chromecast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import android.webkit.WebView
import cast.impl.ChromecastCastImpl
import cast.impl.GlobalCastImpl
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.cast.CastStrategy
import event.AbstractEventBridge
import player2.PlayerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import tracking.ActivityTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastSessionTest {
    /** The app's cast options, as an app names them in its manifest. */
    class AppCastOptions : OptionsProvider {
        override fun getCastOptions(context: Context): CastOptions =
            CastOptions.Builder().setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID).build()

        override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
    }

    @Test
    fun theCastApiStartsItsSessionThroughTheCastFramework() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The manifest entries an app's build merges in: its cast options and the Play services version.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY, AppCastOptions::class.java.name)
                putInt("com.google.android.gms.version", activity.resources.getInteger(com.google.android.gms.common.R.integer.google_play_services_version))
            }
        // The player view starts the library's activity tracker with its activity.
        val view = ValsaFenView(activity)
        assertSame(activity, ActivityTracker.getInstance().activity)
        val chromecast = GlobalCastImpl.getInstance().chromeCast

        // The framework builds its CastContext from them, then needs the Play services cast module,
        // which only a device has: the start ends there, no session is made up.
        val failure = assertThrows(RuntimeException::class.java) { chromecast.startSession() }
        assertTrue(failure.toString(), failure.cause is ModuleUnavailableException)

        chromecast.stopSession()
        assertEquals("Tried to call stopSession(), but cannot stop casting because it was never started.",
            ShadowLog.getLogsForTag(ChromecastImpl.CHROMECAST_TAG).last().msg)

        // A player's own cast (its page's chromecastClientBridge) is built on the same CastContext.
        val page = shadowOf(view.getChildAt(0) as WebView).getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        val playerCast = assertThrows(RuntimeException::class.java) {
            ChromecastCastImpl((view.player as PlayerImpl).javaScript, page, activity, CastStrategy.AUTO)
        }
        assertTrue(playerCast.toString(), playerCast.cause is ModuleUnavailableException)
    }
}
