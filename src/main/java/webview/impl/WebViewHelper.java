package webview.impl;

import android.net.http.SslCertificate;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides for the web view which links leave the player page and which certificates are trusted.
 */
public final class WebViewHelper {
    private final String pageUrl;
    private final List<String> trustedCertificates = new ArrayList<>();

    public WebViewHelper(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** The player page stays in the web view; any other address is not loaded there. */
    public final boolean shouldOverrideUrl(String url) {
        return pageUrl == null || url == null || !url.startsWith(pageUrl);
    }

    public final void trustCertificate(String issuedToName) {
        trustedCertificates.add(issuedToName);
    }

    public final boolean isTrustedCertificate(SslCertificate certificate) {
        return certificate != null && certificate.getIssuedTo() != null
                && trustedCertificates.contains(certificate.getIssuedTo().getCName());
    }
}
