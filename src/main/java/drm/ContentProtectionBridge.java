/*
 * Connects content protection integrations to the JavaScript player through a JsBridge. The
 * constructor registers this object as a JavaScript interface, announces the integrations the
 * registry already holds, and then subscribes to the registry so that integrations added later are
 * announced too. Announcing an integration gives it an integer id in idToInit and runs a script
 * that registers it by integration id and key system. JavaScript later calls
 * buildContentProtectionIntegration with that id and a JSON DRM configuration, and gets back a
 * per-configuration bridge that shares this object's JsCallbackSender. release only unsubscribes
 * from the registry.
 */
package drm;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.util.ResultCallback;

import privemex.AdParser;
import jsbridge.JsCallbackSender;
import jsbridge2.JsBridge;
import app.player.drm.ContentProtectionRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ContentProtectionBridge {

    private static final String CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE = "contentProtectionIntegrationDownwardBridge";
    private static final String CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER = "contentProtectionIntegrationCallbackHandler";

    private final JsBridge javaScript;
    private final ContentProtectionRegistry initProvider;
    private final ResultCallback<ContentProtectionIntegrationInit> integrationInitResultCallback;
    private final JsCallbackSender callbackHandler;
    /**
     * Maps ids to integrations. It is read and written only inside blocks synchronized on the map
     * itself, because registration and JavaScript lookups can run on different threads.
     */
    private final Map<Integer, ContentProtectionIntegrationInit> idToInit = new HashMap<>();

    /* constructor */

    public ContentProtectionBridge(final JsBridge jsBridge, final ContentProtectionRegistry initProvider) {
        this.javaScript = jsBridge;
        this.initProvider = initProvider;
        this.callbackHandler = new JsCallbackSender(jsBridge);

        // The interface is added before any integration is announced, so the scripts run by
        // registerIntegration can already reach buildContentProtectionIntegration.
        jsBridge.addInterface(this, CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE);
        this.integrationInitResultCallback = new ResultCallback() {
            @Override
            public void onResult(final Object o) {
                registerIntegration((ContentProtectionIntegrationInit) o);
            }
        };
        for (ContentProtectionIntegrationInit integration : (ArrayList<ContentProtectionIntegrationInit>) initProvider.getIntegrations()) {
            registerIntegration(integration);
        }
        // The callback is subscribed only after the current list has been registered. Later
        // additions arrive through registerIntegration.
        initProvider.addCallback(integrationInitResultCallback);
    }

    /* public functions */

    public void release() {
        // Only the registry subscription is removed. Ids in idToInit and the JavaScript interface
        // stay in place.
        initProvider.removeCallback(integrationInitResultCallback);
    }

    public void registerIntegration(ContentProtectionIntegrationInit integration) {
        int id;
        synchronized (idToInit) {
            // Entries are never removed, so the size is always the next free id. The first
            // integration gets 0, the second gets 1, and so on.
            id = idToInit.size();
            idToInit.put(id, integration);
        }

        // For id 0, the script ends with createContentProtectionIntegration(0). The key system
        // goes into the script through its string form.
        String jsString = String.format("ValsaFen.registerContentProtectionIntegration(\"%s\",\"%s\",contentProtectionIntegrationUpwardBridge.createContentProtectionIntegration(%s));",
                integration.getIntegrationId(), integration.getKeySystem(), id);
        javaScript.evaluateJsWithCallback(jsString, JsBridge.NOOP_HANDLER);
    }

    @JavascriptInterface
    public ContentProtectionIntegrationBridge buildContentProtectionIntegration(int id, String drmConfig) {
        ContentProtectionIntegrationInit provider;
        synchronized (idToInit) {
            provider = idToInit.get(id);
        }
        // An id that was never registered is rejected rather than returning null to JavaScript.
        if (provider == null) {
            throw new IllegalArgumentException("No ContentProtectionIntegrationInit exists with the given id.");
        }
        DRMConfiguration configuration;
        try {
            configuration = (DRMConfiguration) AdParser.deserialize(DRMConfiguration.class, drmConfig);
            // Any exception from deserializing or from provider.build lands in the catch below. A
            // failure inside build therefore also reports the deserialization message, and the
            // original cause is not attached.
            return new ContentProtectionIntegrationBridge(provider.build(configuration), callbackHandler);
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not deserialize DRMConfiguration.");
        }
    }
}
