package com.valsafen.android.api.source.valsatec;

/**
 * An asset known to the ad-insertion server by its owner's user id and the owner's own ids.
 */
public class ValsaTecExternalId {
    private final String userId;
    private final String[] externalId;

    public ValsaTecExternalId(String userId, String[] externalId) {
        this.userId = userId;
        this.externalId = externalId;
    }
}
