package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * A list of qualities of a media track.
 */
public interface QualityList<Q extends Quality> extends Iterable<Q> {
    int length();

    Q getItem(int index);
}
