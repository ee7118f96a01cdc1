package com.valsafen.android.api.player.track.texttrack;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;

/**
 * A text track of the player: its cues, the cues showing now and whether it shows.
 */
public interface TextTrack extends Track {
    TextTrackCueList getCues();

    TextTrackCueList getActiveCues();

    TextTrackMode getMode();

    TextTrackType getType();

    void setMode(TextTrackMode mode);
}
