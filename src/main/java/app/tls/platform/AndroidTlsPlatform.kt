package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.tls.cert.BasicCertificateChainCleaner
import app.tls.cert.CertificateChainCleaner
import app.tls.protocol.Protocol
import app.tls.socket.Android29SocketAdapter
import app.tls.socket.PrimarySocketAdapter
import app.tls.socket.SecondarySocketAdapter
import app.tls.socket.SocketAdapterFactory
import app.tls.socket.TertiarySocketAdapter
import app.tls.socket.TrustManagerExtensionsCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Android 10+.
 */
class AndroidTlsPlatform : Platform() {
    /**
     * Order matters: find takes the first matching adapter, so Android29SocketAdapter, present
     * only on API 29+, wins. Unsupported adapters are dropped once, at construction.
     */
    private val socketAdapters = listOf(
        if (isSupported) Android29SocketAdapter() else null,
        SocketAdapterFactory(PrimarySocketAdapter.factory),
        SocketAdapterFactory(SecondarySocketAdapter.factory),
        SocketAdapterFactory(TertiarySocketAdapter.factory)
    ).filterNotNull().filter { it.isSupported() }

    companion object {
        val isSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }

    public override fun buildCertificateChainCleaner(
        trustManager: X509TrustManager,
    ): CertificateChainCleaner {
        // A trust manager the extensions cannot wrap throws IllegalArgumentException and falls
        // back to the basic cleaner.
        val extensions =
            try {
                X509TrustManagerExtensions(trustManager)
            } catch (e: IllegalArgumentException) {
                null
            }

        return if (extensions != null) {
            TrustManagerExtensionsCleaner(trustManager, extensions)
        } else {
            BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
        }
    }

    override fun configureTlsSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // With no matching adapter the socket stays unconfigured, and selectProtocol returns null.
        socketAdapters.find { it.matchesSocket(sslSocket) }?.configureTlsSocket(
            sslSocket,
            hostname,
            protocols
        )
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        return socketAdapters.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // Defers to the platform network security policy for this host.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }
}
