package com.valsafen.android.api.ads;

/**
 * Open Measurement: views over the player that ad verification must not count as hiding the ad.
 */
public interface Omid {
    void addFriendlyObstruction(OmidFriendlyObstruction obstruction);

    void removeAllFriendlyObstructions();
}
