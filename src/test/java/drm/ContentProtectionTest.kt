/*
 * Registers a content-protection integration named "acme-drm" for Widevine in the global registry
 * before any view exists. Building the view then evaluates a registration script for integration
 * index 0. The test then plays the page's part: it builds integration 0 through the downward
 * bridge with a Widevine config and sends a license request with callback id 7. The integration
 * adds a header, and the script sent back must carry the callback id, the header, the URL and the
 * method.
 */
package drm

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.contentprotection.CertificateRequestCallback
import com.valsafen.android.api.contentprotection.CertificateResponseCallback
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.contentprotection.Response
import com.valsafen.android.api.source.drm.DRMConfiguration
import global.init.GlobalSettingsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentProtectionTest {
    @Test
    fun aLicenseRequestGoesThroughTheRegisteredIntegration() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val configs = mutableListOf<DRMConfiguration>()
        // Registered before the view is built; the view's script just after the idle must be this
        // registration.
        GlobalSettingsImpl.getInstance(activity).contentProtectionRegistry.registerIntegration("acme-drm", KeySystemId.WIDEVINE, ContentProtectionIntegrationFactory { configuration ->
            configs.add(configuration)
            object : ContentProtectionIntegration {
                // Certificate calls and both responses pass straight through; only the license
                // request is changed.
                override fun onCertificateRequest(request: Request, callback: CertificateRequestCallback) = callback.request(request)
                override fun onCertificateResponse(response: Response, callback: CertificateResponseCallback) = callback.respond(response.body)
                override fun onLicenseRequest(request: Request, callback: LicenseRequestCallback) {
                    // Replaces the request's headers, which arrive empty from the page, with a
                    // single header.
                    request.headers = mapOf("x-acme-token" to "t-1")
                    callback.request(request)
                }
                override fun onLicenseResponse(response: Response, callback: LicenseResponseCallback) = callback.respond(response.body)
            }
        })

        val view = ValsaFenView(activity)
        val webView = shadowOf(view.getChildAt(0) as WebView)
        shadowOf(Looper.getMainLooper()).idle()
        val registered = webView.lastEvaluatedJavascript
        // The 0 here is the same index the page uses to build the integration below.
        assertEquals("ValsaFen.registerContentProtectionIntegration(\"acme-drm\",\"widevine\",contentProtectionIntegrationUpwardBridge.createContentProtectionIntegration(0));", registered)

        val downward = webView.getJavascriptInterface("contentProtectionIntegrationDownwardBridge") as ContentProtectionBridge
        // The factory runs here with the parsed config; configs.size is checked as 1 below, so it
        // ran exactly once.
        val integration = downward.buildContentProtectionIntegration(0, """{"widevine":{"licenseAcquisitionURL":"https://license.example/wv"}}""")
        // 7 is the callback id, and it must come back as the first argument of the handle call.
        integration.onLicenseRequest("""{"url":"https://license.example/wv","method":"post","headers":{},"body":"AQI="}""", 7)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, configs.size)
        val sent = webView.lastEvaluatedJavascript
        assertTrue(sent, sent.startsWith("contentProtectionIntegrationCallbackHandler.handle(7,\"request\","))
        // The page sent "post" and the reply must contain "POST", so the method comes back in
        // upper case.
        assertTrue(sent, sent.contains("x-acme-token") && sent.contains("https://license.example/wv") && sent.contains("POST"))
    }
}
