package com.valsafen.android.api.event.valsatec;

import ads.AdImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.valsatec.ValsaTecAdEventFactory;

import event.EventTypeRegistry;

import valsatec.events.AdEvent2;

/**
 * The public ValsaTecAdEvent types provided by the API.
 */
public class ValsaTecAdEventTypes {
    /**
     * Static fields initialize in textual order, so this registry must precede the static block
     * that fills it.
     */
    private final static EventTypeRegistry<ValsaTecAdEvent, AdImpl> registry = new EventTypeRegistry<>();

    /**
     * An event type to indicate that an ad has begun.
     */
    public final static EventType<ValsaTecAdEvent> AD_BEGIN;

    /**
     * An event type to indicate that an ad has ended.
     */
    public final static EventType<ValsaTecAdEvent> AD_END;

    /**
     * An event type to indicate that the ad playback has reached the first quartile (25%).
     */
    public final static EventType<ValsaTecAdEvent> AD_FIRST_QUARTILE;

    /**
     * An event type to indicate that the ad playback has reached the midpoint (50%).
     */
    public final static EventType<ValsaTecAdEvent> AD_MIDPOINT;

    /**
     * An event type to indicate that the ad playback has reached the third quartile (75%).
     */
    public final static EventType<ValsaTecAdEvent> AD_THIRD_QUARTILE;

    /**
     * An event type to indicate that the ad playback has completed.
     */
    public final static EventType<ValsaTecAdEvent> AD_COMPLETE;

    static {
        // One factory serves all six types, and no processor name is passed. Types are registered
        // in declaration order: begin, end, the three progress points, then complete. Each is
        // registered before its public field is assigned.
        ValsaTecAdEventFactory factory = AdEvent2.FACTORY;
        ValsaTecAdEventTypeImpl adBegin = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_BEGIN, factory);
        registry.register(adBegin);
        AD_BEGIN = adBegin;
        ValsaTecAdEventTypeImpl adEnd = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_END, factory);
        registry.register(adEnd);
        AD_END = adEnd;
        ValsaTecAdEventTypeImpl adFirstQuartile = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_FIRST_QUARTILE, factory);
        registry.register(adFirstQuartile);
        AD_FIRST_QUARTILE = adFirstQuartile;
        ValsaTecAdEventTypeImpl adMidpoint = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_MIDPOINT, factory);
        registry.register(adMidpoint);
        AD_MIDPOINT = adMidpoint;
        ValsaTecAdEventTypeImpl adThirdQuartile = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_THIRD_QUARTILE, factory);
        registry.register(adThirdQuartile);
        AD_THIRD_QUARTILE = adThirdQuartile;
        ValsaTecAdEventTypeImpl adComplete = new ValsaTecAdEventTypeImpl<>(Identifiers.AD_COMPLETE, factory);
        registry.register(adComplete);
        AD_COMPLETE = adComplete;
    }

    /**
     * Returns the one registry shared by all six ad event types.
     */
    public static EventTypeRegistry<ValsaTecAdEvent, AdImpl> getRegistry() {
        return registry;
    }

    /**
     * These strings are the type names given to the registry. They are lowercase with no
     * separators, and changing one renames the event type.
     */
    public static class Identifiers {
        public final static String AD_BEGIN = "adbegin";
        public final static String AD_END = "adend";
        public final static String AD_FIRST_QUARTILE = "adfirstquartile";
        public final static String AD_MIDPOINT = "admidpoint";
        public final static String AD_THIRD_QUARTILE = "adthirdquartile";
        public final static String AD_COMPLETE = "adcomplete";
    }
}
