package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * The cue started showing.
 */
public interface EnterEvent extends TextTrackCueEvent<EnterEvent> {
}
