/*
 * Keeps one shared TLS socket factory and X509 trust manager built from a key store, and saves
 * that key store and its type string under the app's files directory so a later instance can
 * rebuild them at start. The constructor begins with the platform default socket factory, restores
 * from the two files if either exists, and otherwise falls back to a trust manager built without a
 * key store. persistKeyStore installs a store through initSslContext before writing it, and
 * getTrustManager returns whichever trust manager is current.
 */
package app.net;

import android.content.Context;
import android.util.Log;

import cast.impl.CastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class SslContextManager {
    private static SslContextManager singleton;
    private static String TAG = "SSLContext";

    private SSLSocketFactory socketFactory;
    private X509TrustManager x509TrustManager;

    private final Context appContext;
    private final File persistentKeyStoreFile;
    private final File persistentKeyStoreTypeFile;

    /**
     * Synchronized so concurrent first calls create only one instance; ctx is used only on that
     * first creation, and null is returned only when no instance exists yet and ctx is null.
     */
    public static synchronized SslContextManager getInstance(Context ctx) {
        if (singleton == null) {
            if (ctx == null) {
                return null;
            }
            singleton = new SslContextManager(ctx);
        }

        return singleton;
    }

    /**
     * The trust manager field is set before the context is built, so if getting or initialising
     * the TLS context throws, the new trust manager is kept while the socket factory stays as it
     * was.
     */
    public final void initSslContext(KeyStore ks) throws NoSuchAlgorithmException,
            KeyStoreException, KeyManagementException {

        x509TrustManager = new CustomTrustManager(ks);

        TrustManager[] tmf = new TrustManager[] { x509TrustManager};

        SSLContext sc = SSLContext.getInstance("TLS");
        // A null key manager array gives the context no client keys, and a null SecureRandom lets
        // it pick its default source.
        sc.init(null, tmf, null);
        socketFactory = sc.getSocketFactory();
    }

    public SslContextManager(Context context) {
        this.appContext = context;

        // Remains the factory in use unless a restore below or a later initSslContext call
        // replaces it.
        socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();

        persistentKeyStoreFile = new File(context.getFilesDir()
                + "/theostorage/sslContextKeyStore.ks");
        persistentKeyStoreFile.getParentFile().mkdirs();

        persistentKeyStoreTypeFile = new File(context.getFilesDir()
                + "/theostorage/sslContextKeyStoreType.ks");
        persistentKeyStoreTypeFile.getParentFile().mkdirs();

        // Restore a previously persisted key store, if any
        if (persistentKeyStoreTypeFile.exists() ||
                persistentKeyStoreFile.exists()) {

        // Declared outside the try so the finally block can close whichever streams were opened
        // before a failure.
        ObjectInputStream is = null;
        InputStream fis = null;
        try {
             is = new ObjectInputStream(new FileInputStream
                     (persistentKeyStoreTypeFile));
             // The type was written with writeUTF inside an object stream by persistKeyStore, so
             // it must be read back the same way.
             KeyStore ks = KeyStore.getInstance(is.readUTF());
             fis = new FileInputStream(persistentKeyStoreFile);
             // Loading with a null password matches the null password used by store in
             // persistKeyStore.
             ks.load(fis, null);
            initSslContext(ks);
         } catch (IOException e) {
            // unreadable persisted key store is ignored
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
        CastUtils.closeQuietly(is); CastUtils.closeQuietly(fis);
        }
        }

        // Still null when no files existed or the restore threw before initSslContext set the
        // field.
        if (x509TrustManager == null) {
        try {
            x509TrustManager = new CustomTrustManager();
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, "Failed to initialise SSLContext");
        } catch (KeyStoreException e) {
            Log.d(TAG, "Failed to initialise SSLContext");
        }
        }
    }

    public final void persistKeyStore(KeyStore ks) throws
            NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // Runs before any write, so if initSslContext throws, nothing is written; if a write
        // fails, the new store stays active in memory but will not be restored on the next start.
        initSslContext(ks);
        FileOutputStream fos = null; ObjectOutputStream os = null;
        try {
            fos = new FileOutputStream(persistentKeyStoreFile);
            ks.store(fos, null);
            os = new ObjectOutputStream(new FileOutputStream
                    (persistentKeyStoreTypeFile));
            os.writeUTF(ks.getType());
            os.close();
         } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } finally {
        CastUtils.closeQuietly(fos); CastUtils.closeQuietly(os);
        }
    }

    /**
     * Can be null if both the restore and the fallback construction failed.
     */
    public final X509TrustManager getTrustManager() {
        return x509TrustManager;
    }

}
