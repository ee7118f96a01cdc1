package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * A cue was removed from a text track.
 */
public interface RemoveCueEvent extends TextTrackEvent<RemoveCueEvent> {
    TextTrackCue getCue();

    TextTrack getTrack();
}
