/*
 * Checks that a Yospace SSAI source starts a session through SsaiSessionController, and that
 * stopping it shuts the session down and undoes the page-side setup. The ScriptLog shadow replaces
 * Robolectric's WebView shadow for this class. Every script given to the page is kept in order, so
 * the last two scripts can be checked, not just the final one.
 */
package ads.yospace

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.source.SourceDescription
import com.yospace.android.hls.analytic.Session
import jsbridge2.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import player2.PlayerImpl
import privemex.AdParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [YospaceSessionTest.ScriptLog::class])
class YospaceSessionTest {
    /** Keeps every script the page is given, in order. */
    @Implements(WebView::class)
    class ScriptLog : ShadowWebView() {
        /**
         * Scripts are kept in call order, one list for each shadowed WebView.
         */
        val scripts = mutableListOf<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            // The script is recorded before delegating, so the parent shadow's own bookkeeping
            // still runs unchanged.
            scripts.add(script)
            super.evaluateJavascript(script, callback)
        }
    }

    @Test
    fun aYospaceSourceStartsItsSession() {
        val view = ValsaFenView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val player = view.player as PlayerImpl
        val states = mutableListOf<Session.State>()
        // The trailing lambda receives each session state change, so states holds the full
        // sequence.
        val controller = SsaiSessionController(player, player.javaScript, YoSpaceUiBridge(player.javaScript)) { states.add(it) }
        val source = AdParser.deserialize(SourceDescription::class.java,
            """{"sources":[{"src":"https://csm.example/live/master.m3u8","ssai":{"integration":"yospace"}}]}""")

        val resolved = mutableListOf<SourceDescription?>()
        // The callback gets the source to play, which may be null; resolved collects each call.
        controller.handleNewSource(source) { resolved.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one state change, to INITIALISED, is expected before the stop.
        assertEquals(listOf(Session.State.INITIALISED), states)
        // The source handed back keeps the address it was given.
        assertEquals("https://csm.example/live/master.m3u8", resolved.single()!!.sources.single().src)
        assertNotNull(controller.session)
        controller.stopSession()
        assertEquals(Session.State.SHUT_DOWN, controller.session.state)
        // The ads go, then the page's playing listener, which only the session used.
        val scripts = (shadowOf(view.getChildAt(0) as WebView) as ScriptLog).scripts
        // Reading the next-to-last script pins the order: ad removal comes right before the
        // listener removal, which is the last script.
        assertEquals("yoSpaceUiBridge.removeAllAds();", scripts[scripts.size - 2])
        assertEquals("valsafenSdkUtils.removeSdkEventListener('playing',player,'player');", scripts.last())
    }
}
