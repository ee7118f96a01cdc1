/*
 * Tests the ValsaTec path between the player and its page under Robolectric. A ValsaTec source set
 * on the player must appear in a setSource script on the view's WebView. A source's JSON is read
 * back through AdParser. Events that the page posts through its JS-to-Java dispatcher must reach
 * ValsaTecImpl's listeners and its ad break list. Each test builds a real ValsaFenView on a set-up
 * Activity, whose first child is the WebView. After posting events, the tests idle the main looper
 * before asserting, so that any work queued there has run.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.valsatec.ValsaTecEventTypes
import com.valsafen.android.api.event.valsatec.ValsaTecPingResponseEvent
import com.valsafen.android.api.event.valsatec.ValsaTecPreplayResponseEvent
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.valsatec.ValsaTecSource
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakPosition
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayVodResponse
import event.AbstractEventBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player2.PlayerImpl
import privemex.AdParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValsaTecAdsTest {
    @Test
    fun aValsaTecSourceReachesThePage() {
        val view = ValsaFenView(Robolectric.buildActivity(Activity::class.java).setup().get())
        view.player.source = SourceDescription(listOf(ValsaTecSource.Builder("asset-1").build()))
        // lastEvaluatedJavascript is only the most recent script, so this holds only while setting
        // the source is the last thing the player evaluates.
        val js = shadowOf(view.getChildAt(0) as WebView).lastEvaluatedJavascript
        // The script is the assertion message, so a failure prints what the page actually got. The
        // asset id is matched inside a JSON list, not as a bare string.
        assertTrue(js, js.startsWith("valsafenSdkUtils.setSource({\"sources\":[{") && js.contains("\"integration\":\"valsatec\"") && js.contains("[\"asset-1\"]"))
    }

    /** A source read back from its JSON keeps a preplay parameter stored as null, as empty. */
    @Test
    fun aNullPreplayParameterReadsBackEmpty() {
        // The preplayParameters object mixes a null value and a string value, so one read covers
        // both cases.
        val source = AdParser.deserialize(ValsaTecSource::class.java, """{"":["asset-1"],"preplayParameters":{"lang":null,"ad":"on"}}""")
        // Both keys must survive, the null one coming back as an empty string and the other
        // unchanged.
        assertEquals(mapOf("lang" to "", "ad" to "on"), source.parameters.data)
    }

    @Test
    fun thePagesPreplayAndPingReachValsaTecAndItsAdBreaksTheAdList() {
        val view = ValsaFenView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The bridge is looked up under the name it is registered on the WebView. Calling
        // handleEvent on it plays the page's side.
        val page = shadowOf(view.getChildAt(0) as WebView).getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        // ValsaTecImpl is built directly on that bridge and the player's javaScript, so it
        // receives every event posted below.
        val valsaTec = ValsaTecImpl(page, (view.player as PlayerImpl).javaScript)
        val preplays = mutableListOf<ValsaTecPreplayResponseEvent>()
        val pings = mutableListOf<ValsaTecPingResponseEvent>()
        valsaTec.addEventListener(ValsaTecEventTypes.PREPLAYRESPONSE, EventListener { preplays.add(it) })
        valsaTec.addEventListener(ValsaTecEventTypes.PINGRESPONSE, EventListener { pings.add(it) })

        // The page makes the preplay and ping requests itself and posts their answers as events.
        val ad = """{"creative":"cr-1","duration":30,"mimeType":"video/mp4","width":1280,"height":720}"""
        // The arguments are the page-side path of the emitting object, the event type, and a JSON
        // payload carrying a date. Type vod selects the VOD response class cast to later.
        page.handleEvent("player.valsaTec", "preplayresponse", """{"response":{"type":"vod","playURL":"https://cdn.example/vod/master.m3u8","sid":"s-1",
            "ads":{"breaks":[{"timeOffset":0,"duration":30,"type":"linear","position":"preroll","ads":[$ad]}],"breakOffsets":[],"placeholderOffsets":[]}},"date":1000}""")
        // Adding the break with uid 1 is what later lets the begin and end events find it.
        page.handleEvent("player.valsaTec.ads.adBreaks", "addadbreak",
            """{"adBreak":{"uid":1,"startTime":0,"endTime":30,"duration":30,"skipOffset":-1,"ads":[$ad]},"date":1001}""")
        // The ping's response payload is asserted later as raw JSON text, not as a parsed object.
        page.handleEvent("player.valsaTec", "pingresponse", """{"response":{"ads":{"breaks":[]}},"date":2000}""")
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one preplay event arrived.
        val preplay = preplays.single().response as ValsaTecPreplayVodResponse
        assertEquals("https://cdn.example/vod/master.m3u8", preplay.playURL)
        assertEquals(ValsaTecResponseVodAdBreakPosition.PREROLL, preplay.ads.breaks.single().position)
        assertEquals("cr-1", preplay.ads.breaks.single().ads.single().creative)
        assertEquals("""{"ads":{"breaks":[]}}""", pings.single().response)

        val adBreaks = valsaTec.ads.adBreaks
        assertEquals(1, adBreaks.length())
        assertEquals("cr-1", adBreaks.getItem(0).ads.getItem(0).creative)
        // The emitter path names getAdBreak(1), which ties this begin event to the break with uid
        // 1 added above.
        page.handleEvent("valsaTecAndroidClient.getAdBreak(1)", "adbreakbegin", """{"date":1002}""")
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame requires the current break to be the very object held in the list, not an
        // equal copy.
        assertSame(adBreaks.getItem(0), valsaTec.ads.currentAdBreak)
        // The end and the removal are posted back to back and only then delivered by the idle
        // below.
        page.handleEvent("valsaTecAndroidClient.getAdBreak(1)", "adbreakend", """{"date":31000}""")
        page.handleEvent("player.valsaTec.ads.adBreaks", "removeadbreak",
            """{"adBreak":{"uid":1,"startTime":0,"endTime":30,"duration":30,"skipOffset":-1,"ads":[]},"date":31001}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Ending and removing the only break leaves both no current break and an empty list.
        assertNull(valsaTec.ads.currentAdBreak)
        assertEquals(0, adBreaks.length())
    }
}
