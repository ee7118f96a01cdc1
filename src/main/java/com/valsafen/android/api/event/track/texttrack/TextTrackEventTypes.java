/*
 * Registry of the six event types that a single text track dispatches. Each one pairs an event
 * name with a factory from event.texttrack, and the private constructor blocks instances.
 * Listeners register with these constants to receive the matching typed interfaces from this
 * package.
 */
package com.valsafen.android.api.event.track.texttrack;

import com.valsafen.android.api.event.EventType;

import event.EventTypeImpl;
import event.texttrack.TextTrackAddCueEvent;
import event.texttrack.TextTrackChangeEvent;
import event.texttrack.TextTrackCueChangeEvent;
import event.texttrack.TextTrackEnterCueEvent;
import event.texttrack.TextTrackExitCueEvent;
import event.texttrack.TextTrackRemoveCueEvent;

/**
 * The event types of a text track.
 */
public final class TextTrackEventTypes {
    /**
     * Addcue is the only text track type here built without a processor function; the other five
     * each pass their class's JS_PROCESSOR_FUNC.
     */
    public static final EventType<AddCueEvent> ADDCUE = new EventTypeImpl<>("addcue", TextTrackAddCueEvent.FACTORY);
    /**
     * Removecue passes a processor, while addcue, its counterpart, does not.
     */
    public static final EventType<RemoveCueEvent> REMOVECUE = new EventTypeImpl<>("removecue", TextTrackRemoveCueEvent.FACTORY, TextTrackRemoveCueEvent.JS_PROCESSOR_FUNC);
    public static final EventType<ChangeEvent> CHANGE = new EventTypeImpl<>("change", TextTrackChangeEvent.FACTORY, TextTrackChangeEvent.JS_PROCESSOR_FUNC);
    public static final EventType<CueChangeEvent> CUECHANGE = new EventTypeImpl<>("cuechange", TextTrackCueChangeEvent.FACTORY, TextTrackCueChangeEvent.JS_PROCESSOR_FUNC);
    public static final EventType<EnterCueEvent> ENTERCUE = new EventTypeImpl<>("entercue", TextTrackEnterCueEvent.FACTORY, TextTrackEnterCueEvent.JS_PROCESSOR_FUNC);
    public static final EventType<ExitCueEvent> EXITCUE = new EventTypeImpl<>("exitcue", TextTrackExitCueEvent.FACTORY, TextTrackExitCueEvent.JS_PROCESSOR_FUNC);

    private TextTrackEventTypes() {
    }
}
