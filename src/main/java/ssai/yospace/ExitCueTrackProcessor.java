/*
 * Forwards each exit-cue event from one metadata text track, with that track and the exiting cue,
 * to Id3MetadataHandler.handleExitCue.
 */
package ssai.yospace;

import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;

import json.JsonObjectWrapper;
import app.texttrack.TextTrackImpl;

public final class ExitCueTrackProcessor extends Id3MetadataHandler.ExitCueProcessor {
    private final Id3MetadataHandler handler;

    public ExitCueTrackProcessor(Id3MetadataHandler handler, TextTrackImpl track) {
        // The base class is an inner class of Id3MetadataHandler, so it needs that handler as its
        // enclosing instance.
        handler.super(track);
        this.handler = handler;
    }

    @Override
    public void handle(final ExitCueEvent event, final JsonObjectWrapper context) {
        ExitCueEvent exitCueEvent = event;
        Id3MetadataHandler.handleExitCue(this.handler, super.track, exitCueEvent.getCue());
    }
}
