/*
 * Holds an integration id, a key system and a factory, all fixed at construction.
 * ContentProtectionBridge announces the id and key system to JavaScript and later calls build with
 * a DRM configuration deserialized from JavaScript.
 */
package drm;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory;
import com.valsafen.android.api.contentprotection.KeySystemId;
import com.valsafen.android.api.source.drm.DRMConfiguration;

public final class ContentProtectionIntegrationInit {

    private final String integrationId;
    private final KeySystemId keySystem;
    private final ContentProtectionIntegrationFactory factory;

    public ContentProtectionIntegrationInit(final String integrationId, final KeySystemId keySystem, final ContentProtectionIntegrationFactory factory) {
        this.integrationId = integrationId;
        this.keySystem = keySystem;
        this.factory = factory;
    }

    /**
     * Delegates every call to the factory, so each bridge built from JavaScript gets whatever the
     * factory returns for that configuration.
     */
    public ContentProtectionIntegration build(final DRMConfiguration configuration) {
        return factory.build(configuration);
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public KeySystemId getKeySystem() {
        return keySystem;
    }
}
