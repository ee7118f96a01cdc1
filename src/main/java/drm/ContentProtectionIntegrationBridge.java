/*
 * Carries the content protection calls of one integration instance between JavaScript and Java.
 * Each JavaScript-callable method deserializes a JSON Request or Response, hands it to the
 * integration with a callback, and forwards whatever the integration reports back to JavaScript
 * under the callbackId it received. Request-stage callbacks can answer in two ways: with a
 * possibly changed request, tagged "request", or with ready bytes, tagged "certificate" or
 * "license". Response-stage callbacks send untagged bytes. Binary results travel as Base64 text.
 * Every failure is reported as ErrorType.UNKNOWN with the throwable's message.
 */
package drm;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.contentprotection.CertificateRequestCallback;
import com.valsafen.android.api.contentprotection.CertificateResponseCallback;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.LicenseRequestCallback;
import com.valsafen.android.api.contentprotection.LicenseResponseCallback;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;

import privemex.AdParser;
import jsbridge.ErrorType;
import jsbridge.JsCallbackSender;

public final class ContentProtectionIntegrationBridge {
    /**
     * Produced by ContentProtectionIntegrationInit.build when JavaScript asks
     * ContentProtectionBridge for a bridge.
     */
    private final ContentProtectionIntegration integration;
    /**
     * Shared with the ContentProtectionBridge that created this object, so replies from all
     * bridges go out through one sender.
     */
    private final JsCallbackSender callbackHandler;

    public ContentProtectionIntegrationBridge(final ContentProtectionIntegration integration, final JsCallbackSender callbackHandler) {
        this.integration = integration;
        this.callbackHandler = callbackHandler;
    }

    @JavascriptInterface
    public void onCertificateRequest(final String jsonRequest, final int callbackId) {
        // The callbackId is captured by the anonymous callback, so whichever callback method the
        // integration calls, the reply reaches the same JavaScript callback.
        final Request rawRequest = (Request) AdParser.deserialize(Request.class, jsonRequest);
        integration.onCertificateRequest(rawRequest, new CertificateRequestCallback() {
            @Override
            public void request(final Request request) {
                // The "request" tag tells JavaScript to continue with the returned request instead
                // of treating the payload as a certificate.
                callbackHandler.sendHandle(callbackId, "request", AdParser.serialize(request));
            }

            @Override
            public void respond(final byte[] certificate) {
                // Base64.DEFAULT wraps the output with line breaks and keeps padding, so the
                // JavaScript side must accept that format.
                callbackHandler.sendHandle(callbackId, "certificate", Base64.encodeToString(certificate, Base64.DEFAULT));
            }

            @Override
            public void error(final Throwable throwable) {
                // getMessage can be null, and it is passed to sendError unchanged.
                callbackHandler.sendError(callbackId, ErrorType.UNKNOWN, throwable.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onCertificateResponse(final String jsonResponse, final int callbackId) {
        final Response rawResponse = (Response) AdParser.deserialize(Response.class, jsonResponse);
        integration.onCertificateResponse(rawResponse, new CertificateResponseCallback() {
            @Override
            public void respond(final byte[] certificate) {
                // The response stage sends only the encoded bytes with no tag, because a
                // certificate is the only possible result here.
                callbackHandler.sendHandle(callbackId, Base64.encodeToString(certificate, Base64.DEFAULT));
            }

            @Override
            public void error(final Throwable throwable) {
                callbackHandler.sendError(callbackId, ErrorType.UNKNOWN, throwable.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onLicenseRequest(final String jsonRequest, final int callbackId) {
        final Request request = (Request) AdParser.deserialize(Request.class, jsonRequest);
        integration.onLicenseRequest(request, new LicenseRequestCallback() {
            @Override
            public void request(final Request request) {
                // The inner parameter shadows the outer request. The serialized value is the one
                // the integration hands back, which may differ from the incoming one.
                callbackHandler.sendHandle(callbackId, "request", AdParser.serialize(request));
            }

            @Override
            public void respond(final byte[] license) {
                // The bytes are tagged "license", so JavaScript can tell a direct license answer
                // from a rewritten request.
                callbackHandler.sendHandle(callbackId, "license", Base64.encodeToString(license, Base64.DEFAULT));
            }

            @Override
            public void error(final Throwable throwable) {
                callbackHandler.sendError(callbackId, ErrorType.UNKNOWN, throwable.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onLicenseResponse(final String jsonResponse, final int callbackId) {
        final Response response = (Response) AdParser.deserialize(Response.class, jsonResponse);
        integration.onLicenseResponse(response, new LicenseResponseCallback() {
            @Override
            public void respond(final byte[] license) {
                // As with the certificate response, the license bytes are sent without a tag.
                callbackHandler.sendHandle(callbackId, Base64.encodeToString(license, Base64.DEFAULT));
            }

            @Override
            public void error(final Throwable throwable) {
                callbackHandler.sendError(callbackId, ErrorType.UNKNOWN, throwable.getMessage());
            }
        });
    }
}
