package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * The cue stopped showing.
 */
public interface ExitEvent extends TextTrackCueEvent<ExitEvent> {
}
