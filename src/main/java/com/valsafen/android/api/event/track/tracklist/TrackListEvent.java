package com.valsafen.android.api.event.track.tracklist;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.TrackEvent;

/**
 * An event of a track list about one of its tracks.
 */
public interface TrackListEvent<E extends Event, T> extends TrackEvent<E> {
    T getTrack();
}
