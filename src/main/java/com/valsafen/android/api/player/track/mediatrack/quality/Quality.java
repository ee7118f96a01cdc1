package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A quality of a media track.
 */
public interface Quality {
    int getId();
}
