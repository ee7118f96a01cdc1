/*
 * Defines an audio track's two event types: a change of the quality being played and a change of
 * the target qualities. Each binds its JavaScript event name to the factory that builds its Java
 * event.
 */
package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

import event.EventTypeImpl;
import event.audio.AudioActiveQualityChangedEvent;
import event.audio.AudioTargetQualityChangedEvent;

/**
 * The event types of an audio track.
 */
public final class AudioTrackEventTypes {
    public static final EventType<ActiveQualityChangedEvent> ACTIVEQUALITYCHANGEDEVENT = new EventTypeImpl<>("activequalitychanged", AudioActiveQualityChangedEvent.FACTORY);
    public static final EventType<AbstractTargetQualityChangedEvent<AudioQuality>> TARGETQUALITYCHANGEDEVENT = new EventTypeImpl<>("targetqualitychanged", AudioTargetQualityChangedEvent.FACTORY);

    /**
     * The private constructor stops this holder of constants from being instantiated.
     */
    private AudioTrackEventTypes() {
    }
}
