/*
 * Adds to the shared event base the one track a track-list event concerns: type and date go up to
 * BaseEvent, and the track is fixed at construction.
 */
package mediaevent;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;

import java.util.Date;

import event.BaseEvent;

/**
 * Base of the track list events: the track the event is about.
 */
public abstract class BaseMediaEvent<E extends Event, T> extends BaseEvent<E> implements TrackListEvent<E, T> {
    private final T track;

    public BaseMediaEvent(EventType<E> type, Date date, T track) {
        super(type, date);
        this.track = track;
    }

    @Override
    public final T getTrack() {
        return track;
    }

    @Override
    public String toString() {
        // The track comes first, then the base's own text after a comma and a space.
        return "track=" + track + ", " + super.toString();
    }
}
