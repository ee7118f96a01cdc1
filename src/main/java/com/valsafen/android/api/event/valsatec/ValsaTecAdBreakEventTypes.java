package com.valsafen.android.api.event.valsatec;

import ads.AdBreakImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.valsatec.ValsaTecAdBreakEventFactory;

import event.EventTypeRegistry;

import valsatec.events.AdBreakEvent;

/**
 * The public ValsaTecAdBreakEvent types provided by the API.
 */
public class ValsaTecAdBreakEventTypes {
    /**
     * Declared before the static block, so it already exists when the block registers types into
     * it.
     */
    private final static EventTypeRegistry<ValsaTecAdBreakEvent, AdBreakImpl> registry = new EventTypeRegistry<>();

    /**
     * An event type to indicate that an ad break has begun.
     */
    public final static EventType<ValsaTecAdBreakEvent> ADBREAK_BEGIN;

    /**
     * An event type to indicate that an ad break has ended.
     */
    public final static EventType<ValsaTecAdBreakEvent> ADBREAK_END;

    /**
     * An event type to indicate that an ad break has been skipped.
     */
    public final static EventType<ValsaTecAdBreakEvent> ADBREAK_SKIP;

    /**
     * An event type to indicate that an ad break has been updated.
     */
    public final static EventType<ValsaTecAdBreakEvent> UPDATE_ADBREAK;

    static {
        // All four types share one factory, and each is registered before its public field is set.
        ValsaTecAdBreakEventFactory factory = AdBreakEvent.FACTORY;
        ValsaTecAdBreakEventTypeImpl adBreakBegin = new ValsaTecAdBreakEventTypeImpl<>(Identifiers.ADBREAK_BEGIN, factory);
        registry.register(adBreakBegin);
        ADBREAK_BEGIN = adBreakBegin;
        ValsaTecAdBreakEventTypeImpl adBreakEnd = new ValsaTecAdBreakEventTypeImpl<>(Identifiers.ADBREAK_END, factory);
        registry.register(adBreakEnd);
        ADBREAK_END = adBreakEnd;
        ValsaTecAdBreakEventTypeImpl adBreakSkip = new ValsaTecAdBreakEventTypeImpl<>(Identifiers.ADBREAK_SKIP, factory);
        registry.register(adBreakSkip);
        ADBREAK_SKIP = adBreakSkip;
        ValsaTecAdBreakEventTypeImpl updateAdBreak = new ValsaTecAdBreakEventTypeImpl<>(Identifiers.UPDATE_ADBREAK, factory);
        registry.register(updateAdBreak);
        UPDATE_ADBREAK = updateAdBreak;
    }

    /**
     * Returns the single shared registry holding every type created in the static block.
     */
    public static EventTypeRegistry<ValsaTecAdBreakEvent, AdBreakImpl> getRegistry() {
        return registry;
    }

    /**
     * These strings are the type names given to the registry, so changing one renames the event
     * type.
     */
    public static class Identifiers {
        public final static String ADBREAK_BEGIN = "adbreakbegin";
        public final static String ADBREAK_END = "adbreakend";
        public final static String ADBREAK_SKIP = "adbreakskip";
        public final static String UPDATE_ADBREAK = "updateadbreak";
    }
}
