/*
 * On each ad-break end event, asks the tracker to run registerEventProcessors, which removes the
 * per-ad, quartile and player listeners recorded for the break.
 */
package com.valsafen.android.internal.source.moat;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;

import json.JsonObjectWrapper;

/**
 * Listens to AdBreakEndEvent
 */
public final class AdBreakEndProcessor implements EventProcessor {

    private final MoatAdTracker tracker;

    public AdBreakEndProcessor(final MoatAdTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void handle(final Event event, final JsonObjectWrapper eventJson) {
        tracker.registerEventProcessors();
    }
}
