package com.valsafen.android.api.metrics;

/**
 * Playback metrics gathered by the player.
 */
public interface Metrics {
}
