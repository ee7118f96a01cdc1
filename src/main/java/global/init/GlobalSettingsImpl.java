/*
 * Keeps one settings object per process, created lazily on first request. Every player reads the
 * same Application and the same ContentProtectionRegistry from it.
 */
package global.init;

import android.app.Application;
import android.content.Context;

import app.player.drm.ContentProtectionRegistry;

/**
 * Settings shared by every player of the process: the application and the content protection
 * integrations registered for it.
 */
public final class GlobalSettingsImpl {
    private static GlobalSettingsImpl instance;

    private final Application application;
    private final ContentProtectionRegistry contentProtectionRegistry = new ContentProtectionRegistry();

    private GlobalSettingsImpl(Application application) {
        this.application = application;
    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance. The
     * first caller's context fixes the application, and later calls ignore their context argument.
     * The cast requires the application context to be an Application.
     */
    public static synchronized GlobalSettingsImpl getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalSettingsImpl((Application) context.getApplicationContext());
        }
        return instance;
    }

    public final Application getApplication() {
        return application;
    }

    public final ContentProtectionRegistry getContentProtectionRegistry() {
        return contentProtectionRegistry;
    }
}
