/*
 * Builds ad break events from the JSON of a posted event. Each factory reads the date through
 * DateUtil and the ad break through parseAdBreak, then constructs a Begin or End event. The two
 * subclasses only fix the generic type and add the matching public interface. Listeners therefore
 * receive AdBreakBeginEvent or AdBreakEndEvent, while both share the stored break and its getter.
 */
package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBreakBeginEvent;
import com.valsafen.android.api.event.ads.AdBreakEndEvent;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.event.EventFactory;

import org.json.JSONObject;

import java.util.Date;

import ads.model.AdsImpl;
import event.BaseEvent;
import event.EventTypeImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import privemex.AdParser;

/**
 * An event about an ad break; the break is parsed from the "adBreak" object of the posted event.
 */
public class AdBreakEventImpl<E extends AdEvent<E>> extends BaseEvent<E> {
    /**
     * This is null when the posted event had no "adBreak" object.
     */
    private final AdBreak adBreak;

    public AdBreakEventImpl(EventType<E> type, Date date, AdBreak adBreak) {
        super(type, date);
        this.adBreak = adBreak;
    }

    public AdBreak getAdBreak() {
        return adBreak;
    }

    public static final class Begin extends AdBreakEventImpl<AdBreakBeginEvent> implements AdBreakBeginEvent {
        public Begin(EventType<AdBreakBeginEvent> type, Date date, AdBreak adBreak) {
            super(type, date, adBreak);
        }
    }

    public static final class End extends AdBreakEventImpl<AdBreakEndEvent> implements AdBreakEndEvent {
        public End(EventType<AdBreakEndEvent> type, Date date, AdBreak adBreak) {
            super(type, date, adBreak);
        }
    }

    private static AdBreak parseAdBreak(JSONObject projections) {
        // optJSONObject gives null when "adBreak" is absent or is not an object. The event is then
        // built with a null ad break, and AdParser is not called.
        JSONObject adBreak = projections.optJSONObject("adBreak");
        return adBreak != null ? AdParser.parseAdBreak(new JsonObjectWrapper(adBreak)) : null;
    }

    /**
     * createEvent takes and returns the untyped bridge types. Its jsBridge and eventDispatcher
     * arguments are not used, so only the event type and the JSON decide the event.
     */
    public static final EventFactory<AdBreakBeginEvent, AdsImpl> BEGIN_FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            return new Begin(eventType, DateUtil.parseDateFromJson(projections), parseAdBreak(projections));
        }
    };

    /**
     * Works like BEGIN_FACTORY, building an End event from the same "adBreak" field.
     */
    public static final EventFactory<AdBreakEndEvent, AdsImpl> END_FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            return new End(eventType, DateUtil.parseDateFromJson(projections), parseAdBreak(projections));
        }
    };
}
