/*
 * Builds a ValsaFenView whose config enables Google IMA and, after an idle, checks that the IMA
 * bridges are registered on its WebView. One linear ad JSON is then pushed through adbreakbegin,
 * adbegin and adend, and the listeners must record them in that order. requestCurrentAds is
 * checked by the script it sends. Last, the native loader is asked for ads and the display
 * container is shown, which adds a second child to the player view.
 */
package com.valsafen.android.api.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.ads.AdBeginEvent
import com.valsafen.android.api.event.ads.AdBreakBeginEvent
import com.valsafen.android.api.event.ads.AdEndEvent
import com.valsafen.android.api.event.ads.AdsEventTypes
import daldetix.ImaAdsLoaderBridge
import daldetix.ImaDisplayContainerBridge
import event.AbstractEventBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBreakTest {
    @Test
    fun anImaAdPlaysThroughThePlayersAdEvents() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ValsaFenView(activity, ValsaFenConfig(AdsConfiguration(GoogleImaConfiguration(true))))
        val webView = shadowOf(view.getChildAt(0) as WebView)
        // The IMA bridges are checked only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(webView.getJavascriptInterface("imaAdsLoaderBridge"))
        assertNotNull(webView.getJavascriptInterface("imaAdManagerBridge"))

        val seen = mutableListOf<String>()
        val ads = view.player.ads
        // Records the break's time offset and ad count; one ad at offset 0 gives "break:0:1".
        ads.addEventListener(AdsEventTypes.AD_BREAK_BEGIN, EventListener<AdBreakBeginEvent> { seen.add("break:" + it.adBreak.timeOffset + ":" + it.adBreak.ads.size) })
        ads.addEventListener(AdsEventTypes.AD_BEGIN, EventListener<AdBeginEvent> {
            val ad = it.ad as GoogleImaAd
            // The casts fail the listener unless the ad is built as a linear IMA ad; id, duration
            // 15 and creativeId give "begin:ad-1:15:cr-7".
            seen.add("begin:" + ad.id + ":" + (ad as LinearAd).duration + ":" + ad.creativeId)
        })
        ads.addEventListener(AdsEventTypes.AD_END, EventListener<AdEndEvent> { seen.add("end:" + it.ad.id) })

        // The same ad JSON is used in all three events, so every event refers to ad-1.
        val ad = """{"type":"linear","integration":"google-ima","id":"ad-1","duration":15,"skipOffset":5,"companions":[],"mediaFiles":[{"delivery":"progressive","resourceURI":"https://ads.example/a.mp4","type":"video/mp4","height":720,"width":1280}],"creativeId":"cr-7","adSystem":"GDFP"}"""
        val page = webView.getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        page.handleEvent("player.ads", "adbreakbegin", """{"adBreak":{"ads":[$ad],"maxDuration":30,"maxRemainingDuration":30,"timeOffset":0,"integration":"google-ima"},"date":1000}""")
        page.handleEvent("player.ads", "adbegin", """{"ad":$ad,"date":1001}""")
        page.handleEvent("player.ads", "adend", """{"ad":$ad,"date":16000}""")
        shadowOf(Looper.getMainLooper()).idle()

        // The recorded list must match the order the events were sent in.
        assertEquals(listOf("break:0:1", "begin:ad-1:15:cr-7", "end:ad-1"), seen)

        // The callback is empty; only the script sent to the page is checked.
        ads.requestCurrentAds { }
        assertEquals("player.ads.currentAds.map(ad => AndroidSdkSerializer.adReplacer(ad))", webView.lastEvaluatedJavascript)

        // The page asks the native loader for ads, and the ad UI it shows goes into the player view.
        (webView.getJavascriptInterface("imaAdsLoaderBridge") as ImaAdsLoaderBridge).requestAds("{\"adTagUrl\":\"https://ads.example/vast.xml\"}", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        (webView.getJavascriptInterface("imaDisplayContainerBridge") as ImaDisplayContainerBridge).show()
        shadowOf(Looper.getMainLooper()).idle()
        // Two children: the WebView and the ad UI that show added.
        assertEquals(2, view.childCount)
    }
}
