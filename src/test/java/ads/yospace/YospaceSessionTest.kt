package ads.yospace

import android.app.Activity
import android.app.Application
import android.os.Looper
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
import player2.PlayerImpl
import privemex.AdParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YospaceSessionTest {
    @Test
    fun aYospaceSourceStartsItsSession() {
        val view = ValsaFenView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val player = view.player as PlayerImpl
        val states = mutableListOf<Session.State>()
        val controller = SsaiSessionController(player, player.javaScript, YoSpaceUiBridge(player.javaScript)) { states.add(it) }
        val source = AdParser.deserialize(SourceDescription::class.java,
            """{"sources":[{"src":"https://csm.example/live/master.m3u8","ssai":{"integration":"yospace"}}]}""")

        val resolved = mutableListOf<SourceDescription?>()
        controller.handleNewSource(source) { resolved.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Session.State.INITIALISED), states)
        assertEquals("https://csm.example/live/master.m3u8", resolved.single()!!.sources.single().src)
        assertNotNull(controller.session)
        controller.stopSession()
        assertEquals(Session.State.SHUT_DOWN, controller.session.state)
        assertEquals("yoSpaceUiBridge.removeAllAds();", shadowOf(view.getChildAt(0) as android.webkit.WebView).lastEvaluatedJavascript)
    }
}
