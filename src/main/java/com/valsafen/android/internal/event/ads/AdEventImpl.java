/*
 * Builds per-ad events from the JSON of a posted event. Each of the three factories reads the date
 * through DateUtil, passes the "ad" object to AdParser.parseAd, and wraps both in a Begin, End or
 * Progress event. The subclasses only fix the generic type and add the matching public interface,
 * so one stored ad and getter serve all three kinds.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdEndEvent;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.event.ads.AdProgressEvent;
import com.valsafen.android.internal.event.EventFactory;

import org.json.JSONObject;

import java.util.Date;

import ads.model.AdsImpl;
import event.BaseEvent;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import privemex.AdParser;

/**
 * An event about one ad; the ad is parsed from the "ad" object of the posted event.
 */
public class AdEventImpl<E extends AdEvent<E>> extends BaseEvent<E> {
    /**
     * Holds whatever AdParser.parseAd returned for the posted "ad" object.
     */
    private final Ad ad;

    public AdEventImpl(EventType<E> type, Date date, Ad ad) {
        super(type, date);
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }

    public static final class Begin extends AdEventImpl<AdBeginEvent> implements AdBeginEvent {
        public Begin(EventType<AdBeginEvent> type, Date date, Ad ad) {
            super(type, date, ad);
        }
    }

    public static final class End extends AdEventImpl<AdEndEvent> implements AdEndEvent {
        public End(EventType<AdEndEvent> type, Date date, Ad ad) {
            super(type, date, ad);
        }
    }

    public static final class Progress extends AdEventImpl<AdProgressEvent> implements AdProgressEvent {
        public Progress(EventType<AdProgressEvent> type, Date date, Ad ad) {
            super(type, date, ad);
        }
    }

    /**
     * The jsBridge and eventDispatcher arguments are not used. The event type and the JSON alone
     * decide the event.
     */
    public static final EventFactory<AdBeginEvent, AdsImpl> BEGIN_FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // optJSONObject gives null when "ad" is absent or is not an object, and that null is
            // passed as is to AdParser.parseAd.
            return new Begin(eventType, DateUtil.parseDateFromJson(projections), AdParser.parseAd(projections.optJSONObject("ad")));
        }
    };

    public static final EventFactory<AdEndEvent, AdsImpl> END_FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            return new End(eventType, DateUtil.parseDateFromJson(projections), AdParser.parseAd(projections.optJSONObject("ad")));
        }
    };

    /**
     * Progress events parse the ad from the posted JSON on every posting, in the same way as begin
     * and end events.
     */
    public static final EventFactory<AdProgressEvent, AdsImpl> PROGRESS_FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            return new Progress(eventType, DateUtil.parseDateFromJson(projections), AdParser.parseAd(projections.optJSONObject("ad")));
        }
    };
}
