package com.valsafen.android.api.source.drm;

/**
 * The DRM pre-integrations the player knows, by the name a source gives in its integration field.
 */
public enum DRMIntegrationId {
    TITANIUM("titanium"),
    VUDRM("vudrm"),
    KEYOS("keyos"),
    CONAX("conax"),
    DRMTODAY("drmtoday"),
    IRDETO("irdeto"),
    XSTREAM("xstream"),
    AXINOM("axinom"),
    AZURE("azure"),
    CUSTOM("custom");

    private final String name;

    DRMIntegrationId(String name) {
        this.name = name;
    }

    /** Returns null for an unknown name. */
    public static DRMIntegrationId from(String name) {
        for (DRMIntegrationId id : values()) {
            if (id.name.equals(name)) {
                return id;
            }
        }
        return null;
    }
}
