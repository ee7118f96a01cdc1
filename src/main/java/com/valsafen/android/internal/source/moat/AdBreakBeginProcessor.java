/*
 * On each ad-break begin event, registers the tracker's ad-begin processor for AD_BEGIN events on
 * the ads object. It goes through the tracker's addEventListener, which records the pair so that
 * stop() and registerEventProcessors can remove it later.
 */
package com.valsafen.android.internal.source.moat;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.internal.event.EventProcessor;

import ads.model.AdsImpl;

import json.JsonObjectWrapper;

/**
 * Listens to AdBreakBeginEvent and registers the ad begin processor.
 */
public final class AdBreakBeginProcessor implements EventProcessor {

    private final MoatAdTracker tracker;
    private final AdsImpl adsImpl;

    public AdBreakBeginProcessor(final MoatAdTracker tracker, final AdsImpl adsImpl) {
        this.tracker = tracker;
        this.adsImpl = adsImpl;
    }

    @Override
    public void handle(final Event event, final JsonObjectWrapper eventJson) {
        // The event and its JSON are not read; only the arrival of the break matters.
        tracker.addEventListener(adsImpl, AdsEventTypes.AD_BEGIN, tracker.getAdBeginProcessor());
    }
}
