package com.valsafen.android.api.event.track.texttrack.texttrackcue;

/**
 * The cue's content was updated.
 */
public interface UpdateEvent extends TextTrackCueEvent<UpdateEvent> {
}
