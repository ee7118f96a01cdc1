package com.valsafen.android.api.event.valsatec;

import ads.AdListImpl;

import com.valsafen.android.api.event.EventType;

import event.EventTypeRegistry;

import valsatec.events.AdListEvent;

/**
 * The public ValsaTecAdListEvent types provided by the API.
 */
public class ValsaTecAdListEventTypes {
    /**
     * Must stay above the static block, which registers REMOVE_AD into it.
     */
    private final static EventTypeRegistry<ValsaTecAdListEvent, AdListImpl> registry = new EventTypeRegistry<>();

    /**
     * An event type to indicate that an ad has been removed from the list.
     */
    public final static EventType<ValsaTecAdListEvent> REMOVE_AD;

    static {
        // The only list type here, and it uses the "valsaTecAndroidClient.removeAdProcessor"
        // processor name.
        ValsaTecAdListEventTypeImpl removeAd = new ValsaTecAdListEventTypeImpl<>(Identifiers.REMOVE_AD, AdListEvent.FACTORY, "valsaTecAndroidClient.removeAdProcessor");
        registry.register(removeAd);
        REMOVE_AD = removeAd;
    }

    public static EventTypeRegistry<ValsaTecAdListEvent, AdListImpl> getRegistry() {
        return registry;
    }

    /**
     * REMOVE_AD is the type name given to the registry.
     */
    public static class Identifiers {
        public final static String REMOVE_AD = "removead";
    }
}
