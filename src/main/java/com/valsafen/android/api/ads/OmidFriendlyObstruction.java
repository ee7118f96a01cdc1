package com.valsafen.android.api.ads;

/**
 * A view over the player that ad verification is told about.
 */
public interface OmidFriendlyObstruction {
}
