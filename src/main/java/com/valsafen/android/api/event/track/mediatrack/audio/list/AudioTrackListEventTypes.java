/*
 * Registry of the three event types that the player's audio track list dispatches. Each constant
 * pairs the event name with a factory from an implementing class, and the private constructor
 * keeps it a holder of constants only.
 */
package com.valsafen.android.api.event.track.mediatrack.audio.list;

import com.valsafen.android.api.event.EventType;

import event.EventTypeImpl;
import track.event.AudioTrackAddEvent;
import track.event.AudioTrackListChangeEvent;
import track.event.AudioTrackRemoveEvent;

/**
 * The event types of the player's audio track list.
 */
public final class AudioTrackListEventTypes {
    public static final EventType<AddTrackEvent> ADDTRACK = new EventTypeImpl<>("addtrack", AudioTrackAddEvent.FACTORY);
    public static final EventType<RemoveTrackEvent> REMOVETRACK = new EventTypeImpl<>("removetrack", AudioTrackRemoveEvent.FACTORY);
    /**
     * Only the change type also passes a processor function; addtrack and removetrack are built
     * from the name and the factory alone.
     */
    public static final EventType<TrackListChangeEvent> TRACKLISTCHANGE = new EventTypeImpl<>("change", AudioTrackListChangeEvent.FACTORY, AudioTrackListChangeEvent.JS_PROCESSOR_FUNC);

    private AudioTrackListEventTypes() {
    }
}
