/*
 * Mirrors one JavaScript track list in Java. The constructor registers three processors on the
 * event bridge, for the add, remove and change event types the subclass names. Adds and removes
 * keep trackList in step and call the track's onAttached or reset, while changes go to
 * applyTrackState. Lookups scan trackList in order, and listeners added here are stored on the
 * same bridge with this list as their dispatcher.
 */
package app.track;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import event.AbstractEventBridge;
import event.JsEventBridge;
import json.JsonObjectWrapper;

/**
 * Base of the player's track lists: it follows the JavaScript list's add, remove and change events
 * to keep its tracks, and attaches each added track.
 */
public abstract class TrackListImpl<T extends TrackImpl> implements InternalEventDispatcher<Event> {
    /**
     * Kept in the order the add events arrived; getItem indexes into this order.
     */
    protected final List<T> trackList = new ArrayList<>();
    private final JsEventBridge eventBridge;

    public TrackListImpl(JsEventBridge eventBridge) {
        this.eventBridge = eventBridge;
        // The processors are registered from the constructor, so the subclass's event-type getters
        // run before the subclass's own fields are set and must not depend on them.
        eventBridge.addProcessor(this, getAddTrackEventType(), new EventProcessor() {
            @Override
            public void handle(Event event, JsonObjectWrapper json) {
                T track = (T) ((TrackListEvent) event).getTrack();
                // A repeated add event for a track already listed is ignored, so onAttached runs
                // once per stay in the list.
                if (track != null && !trackList.contains(track)) {
                    trackList.add(track);
                    track.onAttached();
                }
            }
        });
        eventBridge.addProcessor(this, getRemoveTrackEventType(), new EventProcessor() {
            @Override
            public void handle(Event event, JsonObjectWrapper json) {
                T track = (T) ((TrackListEvent) event).getTrack();
                // reset runs only when the track was really in the list; a null or unknown track
                // changes nothing.
                if (track != null && trackList.remove(track)) {
                    track.reset();
                }
            }
        });
        eventBridge.addProcessor(this, getTrackChangeEventType(), new EventProcessor() {
            @Override
            public void handle(Event event, JsonObjectWrapper json) {
                // The track is passed on as the event carries it, without a null check or a check
                // that it is listed.
                applyTrackState((TrackImpl) ((TrackListEvent) event).getTrack(), json);
            }
        });
    }

    public abstract EventType<? extends TrackListEvent<?, ?>> getAddTrackEventType();

    public abstract EventType<? extends TrackListEvent<?, ?>> getRemoveTrackEventType();

    public abstract EventType<? extends TrackListEvent<?, ?>> getTrackChangeEventType();

    /** Copies a changed track's state from the change event into the track. */
    public abstract void applyTrackState(TrackImpl track, JsonObjectWrapper json);

    /**
     * Scans in order and returns the first match, or null when no listed track has that reference.
     */
    public final T getTrackByJsRef(String jsRef) {
        for (T track : trackList) {
            if (track.getJsRef().equals(jsRef)) {
                return track;
            }
        }
        return null;
    }

    /**
     * Same scan by uid; if two tracks share a uid, the earlier one is returned.
     */
    public final T getTrackByUid(int uid) {
        for (T track : trackList) {
            if (track.getUid() == uid) {
                return track;
            }
        }
        return null;
    }

    public final int length() {
        return trackList.size();
    }

    public final T getItem(int index) {
        return trackList.get(index);
    }

    /** Drops every track, as when the player's source changes. */
    public final void clear() {
        // Each track is reset before the list empties, as the remove processor does for a single
        // track.
        for (T track : trackList) {
            track.reset();
        }
        trackList.clear();
    }

    @Override
    public final AbstractEventBridge getPlayerEventDispatcher() {
        return eventBridge;
    }

    @Override
    public final <E extends Event> void addEventListener(EventType<E> type, EventListener<? super E> listener) {
        eventBridge.addHandler(this, type, listener, eventBridge.eventListenersMap);
    }

    @Override
    public final <E extends Event> void removeEventListener(EventType<E> type, EventListener<? super E> listener) {
        eventBridge.removeDispatcherListener(this, type, listener);
    }
}
