/*
 * OkHttp Platform for Android 10 and above. It hands TLS setup to the first socket adapter that
 * matches a socket, and the same lookup serves both configuring extensions and reading the
 * negotiated protocol. Certificate chains are cleaned with Android's X509TrustManagerExtensions
 * when the trust manager accepts them, otherwise with a basic cleaner built from the trust roots.
 * Cleartext permission comes from the system network security policy. The file-level suppression
 * lets this code use OkHttp's internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.tls.BasicCertificateChainCleaner
import okhttp3.internal.tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Android 10+.
 */
class AndroidTlsPlatform : Platform() {
    /**
     * Order matters: find takes the first matching adapter, so Android10SocketAdapter, present
     * only on API 29+, wins. Unsupported adapters are dropped once, at construction.
     */
    private val socketAdapters = listOf(
        if (isSupported) Android10SocketAdapter() else null,
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filterNotNull().filter { it.isSupported() }

    companion object {
        /**
         * True only on an Android runtime at SDK 29 or higher. It also decides whether
         * Android10SocketAdapter joins the adapter list.
         */
        val isSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    public override fun buildCertificateChainCleaner(
        trustManager: X509TrustManager,
    ): CertificateChainCleaner {
        val extensions =
            try {
                // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager
                // it cannot wrap. That case becomes null, which selects the basic cleaner below.
                X509TrustManagerExtensions(trustManager)
            } catch (e: IllegalArgumentException) {
                null
            }

        return if (extensions != null) {
            AndroidCertificateChainCleaner(trustManager, extensions)
        } else {
            BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
        }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // With no matching adapter the socket stays unconfigured, and getSelectedProtocol returns null.
        socketAdapters.find { it.matchesSocket(sslSocket) }?.configureTlsExtensions(
            sslSocket,
            hostname,
            protocols
        )
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Runs the same first-match search as configureTlsExtensions, so a protocol is read from
        // the adapter that configured the socket.
        return socketAdapters.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // The answer is per host, following the app's network security configuration, so different
        // hostnames can get different results.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }
}
