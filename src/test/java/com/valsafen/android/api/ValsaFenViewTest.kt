/*
 * Checks that each player setter turns into one JavaScript statement in the view's WebView, and
 * that page events flow back. A volumechange reaches the listener and updates the player's own
 * volume. addtrack events create video and text tracks, whose setters then emit scripts that use
 * the jsRef each event gave. An addcue sent to a text track's jsRef adds a cue to that track.
 */
package com.valsafen.android.api

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.VolumeChangeEvent
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import event.AbstractEventBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValsaFenViewTest {
    @Test
    fun playerCallsReachThePageAndItsEventsComeBack() {
        val view = ValsaFenView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val player = view.player
        val webView = shadowOf(view.getChildAt(0) as WebView)
        val volumes = mutableListOf<Double>()
        player.addEventListener(PlayerEventTypes.VOLUMECHANGE, EventListener<VolumeChangeEvent> { volumes.add(it.volume) })

        player.setSrc("https://cdn.example/live.m3u8")
        // The source is written in single quotes inside an assignment to player.src.
        assertEquals("player.src = 'https://cdn.example/live.m3u8'", webView.lastEvaluatedJavascript)
        player.play()
        assertEquals("player.play()", webView.lastEvaluatedJavascript)
        player.pause()
        assertEquals("player.pause()", webView.lastEvaluatedJavascript)
        player.setCurrentTime(12.5)
        assertEquals("player.currentTime = 12.5", webView.lastEvaluatedJavascript)
        // Property setters emit scripts too, not only the method calls.
        player.volume = 0.5
        assertEquals("player.volume = 0.5", webView.lastEvaluatedJavascript)
        player.isMuted = true
        assertEquals("player.muted = true", webView.lastEvaluatedJavascript)

        val page = webView.getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        page.handleEvent("player", "volumechange", """{"volume":0.5,"muted":true,"currentTime":12.5,"date":1000}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(0.5), volumes)
        // After the event the player reports volume 0.5; the delta of 0.0 demands an exact match.
        assertEquals(0.5, player.volume, 0.0)

        // The jsRef "player.videoTracks[0]" and the quality id 10 both reappear in the script
        // checked below.
        page.handleEvent("player.videoTracks", "addtrack", """{"jsRef":"player.videoTracks[0]","track":{"kind":"main","id":"v1","uid":1,"language":"und","qualities":[{"id":10,"name":"720p","bandwidth":2000000}]},"date":2000}""")
        page.handleEvent("player.textTracks", "addtrack", """{"jsRef":"player.textTracks[0]","track":{"kind":"subtitles","id":"en","uid":2,"label":"English","mode":"disabled","readyState":2,"type":"webvtt"},"date":2000}""")
        shadowOf(Looper.getMainLooper()).idle()
        val video = player.videoTracks.first()
        // Picking a quality sends setTargetQuality with the track's jsRef and a list of the chosen
        // quality ids, here [10].
        video.targetQuality = video.qualities.getItem(0)
        assertEquals("valsafenSdkUtils.setTargetQuality(player.videoTracks[0],[10])", webView.lastEvaluatedJavascript)
        val text = player.textTracks.first()
        // The SHOWING mode is written as the lower-case string 'showing'.
        text.mode = TextTrackMode.SHOWING
        assertEquals("player.textTracks[0].mode = 'showing'", webView.lastEvaluatedJavascript)
        // The target is the text track's jsRef, so the cue lands on that track and is read back by
        // its id.
        page.handleEvent("player.textTracks[0]", "addcue", """{"jsObjectRefId":3,"cue":{"id":"c1","startTime":1,"endTime":2,"content":{"text":"hi"}},"date":3000}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c1", text.cues.getItem(0).id)
    }
}
