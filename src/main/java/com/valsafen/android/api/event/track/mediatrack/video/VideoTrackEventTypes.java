/*
 * Registry of the two event types that a video track dispatches. Each constant pairs an event name
 * with a factory from the event.video implementation classes, and the class cannot be
 * instantiated.
 */
package com.valsafen.android.api.event.track.mediatrack.video;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

import event.EventTypeImpl;
import event.video.VideoActiveQualityChangedEvent;
import event.video.VideoTargetQualityChangedEvent;

/**
 * The event types of a video track.
 */
public final class VideoTrackEventTypes {
    public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT = new EventTypeImpl<>("activequalitychanged", VideoActiveQualityChangedEvent.FACTORY);
    /**
     * Typed with the generic AbstractTargetQualityChangedEvent of VideoQuality rather than this
     * package's TargetQualityChangedEvent, so listeners receive the generic type.
     */
    public static final EventType<AbstractTargetQualityChangedEvent<VideoQuality>> TARGETQUALITYCHANGEDEVENT = new EventTypeImpl<>("targetqualitychanged", VideoTargetQualityChangedEvent.FACTORY);

    private VideoTrackEventTypes() {
    }
}
