package com.valsafen.android.api.player.track.texttrack.cue;

import org.json.JSONObject;

/**
 * A cue of a text track: when it shows and what it holds.
 */
public interface TextTrackCue {
    String getId();

    double getStartTime();

    double getEndTime();

    JSONObject getContent();
}
