/*
 * Registry of the three event types that the player's text track list dispatches, pairing each
 * name with a factory from the texttracks classes.
 */
package com.valsafen.android.api.event.track.texttrack.list;

import com.valsafen.android.api.event.EventType;

import event.EventTypeImpl;
import texttracks.TextTrackAddTrackEvent;
import texttracks.TextTrackListChangeEvent;
import texttracks.TextTrackRemoveTrackEvent;

/**
 * The event types of the player's text track list.
 */
public final class TextTrackListEventTypes {
    public static final EventType<AddTrackEvent> ADDTRACK = new EventTypeImpl<>("addtrack", TextTrackAddTrackEvent.FACTORY);
    public static final EventType<RemoveTrackEvent> REMOVETRACK = new EventTypeImpl<>("removetrack", TextTrackRemoveTrackEvent.FACTORY);
    /**
     * Unlike the audio and video list registries, change here passes no processor function.
     */
    public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE = new EventTypeImpl<>("change", TextTrackListChangeEvent.FACTORY);

    private TextTrackListEventTypes() {
    }
}
