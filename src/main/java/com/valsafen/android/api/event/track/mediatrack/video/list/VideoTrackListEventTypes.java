/*
 * Registry of the three event types that the player's video track list dispatches, pairing each
 * event name with a factory from the app.events.track classes. It mirrors the audio list registry,
 * with the same names.
 */
package com.valsafen.android.api.event.track.mediatrack.video.list;

import com.valsafen.android.api.event.EventType;

import app.events.track.AddVideoTrackEvent;
import app.events.track.RemoveVideoTrackEvent;
import app.events.track.VideoTrackListChangeEvent;
import event.EventTypeImpl;

/**
 * The event types of the player's video track list.
 */
public final class VideoTrackListEventTypes {
    public static final EventType<AddTrackEvent> ADDTRACK = new EventTypeImpl<>("addtrack", AddVideoTrackEvent.FACTORY);
    public static final EventType<RemoveTrackEvent> REMOVETRACK = new EventTypeImpl<>("removetrack", RemoveVideoTrackEvent.FACTORY);
    /**
     * As in the audio list, only change passes a processor function. The name "change" also
     * appears in other registries, so each constant is a separate object.
     */
    public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE = new EventTypeImpl<>("change", VideoTrackListChangeEvent.FACTORY, VideoTrackListChangeEvent.JS_PROCESSOR_FUNC);

    private VideoTrackListEventTypes() {
    }
}
