package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.TrackEvent;

/**
 * An event of a text track.
 */
public interface TextTrackEvent<E extends Event> extends TrackEvent<E> {
}
