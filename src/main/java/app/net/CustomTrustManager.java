/*
 * Combines two X509 trust managers made by createTrustManager: one from the platform default store
 * and an optional one from a caller-supplied KeyStore. Both client and server checks go to the
 * default manager first. Only a CertificateException from it leads to a second check against the
 * custom manager, and that manager's own exception then propagates. The accepted issuers are the
 * two managers' lists joined together.
 */
package app.net;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks against the system trust store first and falls back to the custom key store, if one was given.
public final class CustomTrustManager implements X509TrustManager {
    /**
     * Both constructors set this, so the checks below can call it without a null test.
     */
    private X509TrustManager defaultTrustManager = null;
    /**
     * Stays null with the no-arg constructor, which turns the fallback off.
     */
    private X509TrustManager customTrustManager = null;

    /**
     * Passing null to init makes the factory use the platform's default trust store. The method
     * returns the first X509TrustManager the factory yields and throws KeyStoreException if it
     * yields none.
     */
    public static X509TrustManager createTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        for (TrustManager next : tmf.getTrustManagers()) {
            if (next instanceof X509TrustManager) {
                return (X509TrustManager) next;
            }
        }
        throw new KeyStoreException("Unable to create trustmanager");
    }

    public CustomTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        this.defaultTrustManager = createTrustManager(null);
    }

    public CustomTrustManager(KeyStore customKeyStore) throws NoSuchAlgorithmException, KeyStoreException {
        this.defaultTrustManager = createTrustManager(null);
        this.customTrustManager = createTrustManager(customKeyStore);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException ce) {
            // Without a custom store the default manager's original exception is rethrown
            // unchanged.
            if (this.customTrustManager == null) {
                throw ce;
            }
            this.customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ce) {
            if (this.customTrustManager == null) {
                throw ce;
            }
            this.customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // With no custom manager the default issuers are returned as is, with no copy made.
        if (this.customTrustManager == null) {
            return this.defaultTrustManager.getAcceptedIssuers();
        }
        X509Certificate[] defaultIssuers = this.defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = this.customTrustManager.getAcceptedIssuers();
        // The default issuers come first. For example, 3 default and 2 custom issuers give an
        // array of 5, with the custom ones at indices 3 and 4. Duplicates are kept.
        X509Certificate[] allIssuers = (X509Certificate[]) Arrays.copyOf(defaultIssuers, defaultIssuers.length + customIssuers.length);
        System.arraycopy(customIssuers, 0, allIssuers, defaultIssuers.length, customIssuers.length);
        return allIssuers;
    }
}
