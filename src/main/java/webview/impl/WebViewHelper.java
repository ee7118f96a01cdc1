package webview.impl;

import android.net.http.SslCertificate;
import android.os.Build;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Decides for the web view which links leave the player page and which certificates are trusted.
 */
public final class WebViewHelper {
    private final String pageUrl;
    private final List<X509Certificate> trustedCertificates = new ArrayList<>();

    public WebViewHelper(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** The player page stays in the web view; any other address is not loaded there. */
    public final boolean shouldOverrideUrl(String url) {
        return pageUrl == null || url == null || !url.startsWith(pageUrl);
    }

    public final void trustCertificate(X509Certificate certificate) {
        trustedCertificates.add(certificate);
    }

    /**
     * Only a certificate trusted whole, key and signature included, passes. Below Android 10, where
     * its X.509 form can't be read, none does.
     */
    public final boolean isTrustedCertificate(SslCertificate certificate) {
        return certificate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && trustedCertificates.contains(certificate.getX509Certificate());
    }
}
