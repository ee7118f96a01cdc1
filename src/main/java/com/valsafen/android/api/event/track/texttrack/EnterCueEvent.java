package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;

/**
 * A cue of a text track started showing.
 */
public interface EnterCueEvent extends TextTrackEvent<EnterCueEvent> {
    TextTrackCue getCue();
}
