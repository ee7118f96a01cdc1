package com.valsafen.android.api.player.track.texttrack;

/**
 * The text tracks of the player.
 */
public interface TextTrackList extends Iterable<TextTrack> {
}
