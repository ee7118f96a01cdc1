package com.valsafen.android.api.event.valsatec;

import ads.AdBreakListImpl;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.valsatec.ValsaTecAdsEventFactory;

import event.EventTypeRegistry;

import valsatec.events.AdBreakListEvent;

/**
 * The public ValsaTecAdBreakListEvent types provided by the API.
 */
public class ValsaTecAdBreakListEventTypes {
    /**
     * Must stay above the static block so it is initialized before the types are registered into
     * it.
     */
    private final static EventTypeRegistry<ValsaTecAdBreakListEvent, AdBreakListImpl> registry = new EventTypeRegistry<>();

    /**
     * An event type to indicate that an ad break has been added to the list.
     */
    public final static EventType<ValsaTecAdBreakListEvent> ADD_ADBREAK;

    /**
     * An event type to indicate that an ad break has been removed from the list.
     */
    public final static EventType<ValsaTecAdBreakListEvent> REMOVE_ADBREAK;

    static {
        // Both types share one factory and the same "valsaTecAndroidClient.emptyProcessor"
        // processor name, unlike the ad break types, which pass none.
        ValsaTecAdsEventFactory factory = AdBreakListEvent.FACTORY;
        ValsaTecAdBreakListEventTypeImpl addAdBreak = new ValsaTecAdBreakListEventTypeImpl<>(Identifiers.ADD_ADBREAK, factory, "valsaTecAndroidClient.emptyProcessor");
        registry.register(addAdBreak);
        ADD_ADBREAK = addAdBreak;
        ValsaTecAdBreakListEventTypeImpl removeAdBreak = new ValsaTecAdBreakListEventTypeImpl<>(Identifiers.REMOVE_ADBREAK, factory, "valsaTecAndroidClient.emptyProcessor");
        registry.register(removeAdBreak);
        REMOVE_ADBREAK = removeAdBreak;
    }

    /**
     * Returns the shared registry holding ADD_ADBREAK and REMOVE_ADBREAK.
     */
    public static EventTypeRegistry<ValsaTecAdBreakListEvent, AdBreakListImpl> getRegistry() {
        return registry;
    }

    public static class Identifiers {
        public final static String ADD_ADBREAK = "addadbreak";

        public final static String REMOVE_ADBREAK = "removeadbreak";
    }
}
