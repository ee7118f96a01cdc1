/*
 * Wraps a ValsaFenView in DacastPlayer with "live-42" and checks both directions. Calls on
 * DacastPlayer show up as JavaScript evaluated in the view's first child WebView. Events pushed
 * through the page's JavaScript interface reach the listeners added here once the main looper
 * idles. The PAUSE listener calls onPlay, so a pause from the page turns into a play script.
 */
package com.mm.expolive.streamplayer

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.PauseEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.PlayingEvent
import com.valsafen.android.api.event.player.WaitingEvent
import com.valsafen.android.api.event.player.ReadyStateChangeEvent
import com.valsafen.android.api.player.ReadyState
import event.AbstractEventBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DacastPlayerTest {
    @Test
    fun playsTheLiveStreamAndFollowsItsEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ValsaFenView(activity)
        val dacastPlayer = DacastPlayer(activity, "live-42", view)
        // The shadow gives access to the last evaluated script and to the registered JavaScript
        // interfaces.
        val webView = shadowOf(view.getChildAt(0) as WebView)
        val seen = mutableListOf<String>()
        view.player.addEventListener(PlayerEventTypes.READYSTATECHANGE, EventListener<ReadyStateChangeEvent> { seen.add("ready:" + it.readyState) })
        view.player.addEventListener(PlayerEventTypes.PLAYING, EventListener<PlayingEvent> { seen.add("playing:" + it.currentTime) })
        view.player.addEventListener(PlayerEventTypes.PAUSE, EventListener<PauseEvent> { dacastPlayer.onPlay() })

        dacastPlayer.onPlay()
        // lastEvaluatedJavascript holds only the latest script, so each call is checked right
        // after it is made.
        assertEquals("player.play()", webView.lastEvaluatedJavascript)
        dacastPlayer.onPause()
        assertEquals("player.pause()", webView.lastEvaluatedJavascript)

        val page = webView.getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        // Each handleEvent passes a target, an event type and a JSON payload, as the page would;
        // the assertions wait for the idle below.
        page.handleEvent("player", "readystatechange", """{"readyState":4,"currentTime":0,"date":1000}""")
        page.handleEvent("player", "playing", """{"currentTime":2.5,"date":2000}""")
        page.handleEvent("player", "pause", """{"currentTime":3,"date":3000}""")
        shadowOf(Looper.getMainLooper()).idle()

        // A readyState of 4 is HAVE_ENOUGH_DATA, as in HTML media; pause adds nothing because its
        // listener only calls onPlay.
        assertEquals(listOf("ready:" + ReadyState.HAVE_ENOUGH_DATA, "playing:2.5"), seen)
        assertEquals(ReadyState.HAVE_ENOUGH_DATA, view.player.readyState)
        // The pause event made the listener call onPlay, which replaced the earlier pause() as the
        // last script.
        assertEquals("player.play()", webView.lastEvaluatedJavascript)

        // The stream ends, then plays again: it is no longer ended.
        page.handleEvent("player", "ended", """{"currentTime":60,"date":4000}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.player.isEnded)
        page.handleEvent("player", "play", """{"currentTime":0,"date":5000}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.player.isEnded)

        // The only listener of an event is removed: the page stops sending that event.
        val waiting = EventListener<WaitingEvent> { }
        view.player.addEventListener(PlayerEventTypes.WAITING, waiting)
        view.player.removeEventListener(PlayerEventTypes.WAITING, waiting)
        // The script itself is the failure message, so a mismatch shows what was actually sent.
        assertTrue(webView.lastEvaluatedJavascript, webView.lastEvaluatedJavascript.startsWith("valsafenSdkUtils.removeSdkEventListener('waiting'"))
    }
}
