package texttracks

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.valsafen.android.api.player.track.texttrack.TextTrackMode
import com.valsafen.android.internal.util.webinterceptor.WebInterceptorChain
import event.JsEventBridge
import jsbridge2.JsBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracks.VideoTrackList
import webview.impl.StdWebView
import webview.impl.WebViewHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerTracksTest {
    @Test
    fun trackCallsReachThePageAndTrackEventsComeBack() {
        val host = StdWebView(Robolectric.buildActivity(Activity::class.java).setup().get(), WebViewHelper(null), WebInterceptorChain(), false)
        val javaScript = JsBridge(host)
        val page = JsEventBridge(javaScript)
        val videoTracks = VideoTrackList(page)
        val textTracks = PlayerEventSource(page, javaScript)
        val webView = shadowOf(host.webView)

        page.handleEvent("player.videoTracks", "addtrack", """{"jsRef":"player.videoTracks[0]","track":{"kind":"main","id":"v1","uid":1,"language":"und","qualities":[{"id":10,"name":"720p","bandwidth":2000000}]},"date":1000}""")
        page.handleEvent("player.textTracks", "addtrack", """{"jsRef":"player.textTracks[0]","track":{"kind":"subtitles","id":"en","uid":2,"label":"English","mode":"disabled","readyState":2,"type":"webvtt"},"date":1000}""")
        shadowOf(Looper.getMainLooper()).idle()

        val video = videoTracks.first()
        video.targetQuality = video.qualities.getItem(0)
        assertEquals("valsafenSdkUtils.setTargetQuality(player.videoTracks[0],[10])", webView.lastEvaluatedJavascript)
        val text = textTracks.first()
        text.mode = TextTrackMode.SHOWING
        assertEquals("player.textTracks[0].mode = 'showing'", webView.lastEvaluatedJavascript)

        page.handleEvent("player.textTracks[0]", "addcue", """{"jsObjectRefId":3,"cue":{"id":"c1","startTime":1,"endTime":2,"content":{"text":"hi"}},"date":2000}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("c1", text.cues.getItem(0).id)
    }
}
