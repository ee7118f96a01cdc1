package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

/**
 * The audio or video tracks of the player.
 */
public interface MediaTrackList<Q extends Quality> extends Iterable<MediaTrack<Q>> {
}
