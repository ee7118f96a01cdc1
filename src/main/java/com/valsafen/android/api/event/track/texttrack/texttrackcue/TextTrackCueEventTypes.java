/*
 * Registry of the event types that a single text track cue dispatches. Each one pairs an event
 * name with a factory from the welberix classes.
 */
package com.valsafen.android.api.event.track.texttrack.texttrackcue;

import com.valsafen.android.api.event.EventType;

import event.EventTypeImpl;
import welberix.EnterCueEvent2;
import welberix.ExitCueEvent2;
import welberix.UpdateCueEvent;

/**
 * The event types of a text track cue.
 */
public final class TextTrackCueEventTypes {
    public static final EventType<EnterEvent> ENTER = new EventTypeImpl<>("enter", EnterCueEvent2.FACTORY);
    public static final EventType<ExitEvent> EXIT = new EventTypeImpl<>("exit", ExitCueEvent2.FACTORY);
    /**
     * Update is the only cue type that also passes a processor function.
     */
    public static final EventType<UpdateEvent> UPDATE = new EventTypeImpl<>("update", UpdateCueEvent.FACTORY, UpdateCueEvent.JS_PROCESSOR_FUNC);

    private TextTrackCueEventTypes() {
    }
}
