package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * A cue of a text track stopped showing.
 */
public interface ExitCueEvent extends TextTrackEvent<ExitCueEvent> {
    TextTrackCue getCue();
}
