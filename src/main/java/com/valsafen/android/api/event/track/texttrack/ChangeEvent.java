package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.player.track.texttrack.TextTrack;

/**
 * A text track's mode or state changed.
 */
public interface ChangeEvent extends TextTrackEvent<ChangeEvent> {
    TextTrack getTrack();
}
