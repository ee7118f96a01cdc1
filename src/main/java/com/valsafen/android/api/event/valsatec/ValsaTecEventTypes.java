package com.valsafen.android.api.event.valsatec;

import ads.ValsaTecImpl;

import com.valsafen.android.api.event.EventType;

import event.EventTypeRegistry;

import valsatec.events.AssetInfoResponseEvent;
import valsatec.events.PingErrorEvent;
import valsatec.events.PingResponseEvent;
import valsatec.events.PreplayResponseEvent;

/**
 * The public ValsaTecEvent types provided by the API.
 */
public class ValsaTecEventTypes {
    /**
     * Must precede the static block. Its element type is the base ValsaTecEvent, so it holds
     * all four subtype-specific types.
     */
    private final static EventTypeRegistry<ValsaTecEvent, ValsaTecImpl> registry = new EventTypeRegistry<>();

    /**
     * An event type to indicate a ping response.
     */
    public final static EventType<ValsaTecPingResponseEvent> PINGRESPONSE;

    /**
     * An event type to indicate a preplay response.
     */
    public final static EventType<ValsaTecPreplayResponseEvent> PREPLAYRESPONSE;

    /**
     * An event type to indicate a ping error.
     */
    public final static EventType<ValsaTecPingErrorEvent> PINGERROR;

    /**
     * An event type to indicate an asset info response.
     */
    public final static EventType<ValsaTecAssetInfoResponseEvent> ASSETINFORESPONSE;

    static {
        // Unlike the ad types, each type here takes the FACTORY of its own event class. Each is
        // registered before its public field is assigned.
        ValsaTecEventTypeImpl pingResponse = new ValsaTecEventTypeImpl<>(Identifiers.PINGRESPONSE, PingResponseEvent.FACTORY);
        registry.register(pingResponse);
        PINGRESPONSE = pingResponse;
        ValsaTecEventTypeImpl preplayResponse = new ValsaTecEventTypeImpl<>(Identifiers.PREPLAYRESPONSE, PreplayResponseEvent.FACTORY);
        registry.register(preplayResponse);
        PREPLAYRESPONSE = preplayResponse;
        ValsaTecEventTypeImpl pingError = new ValsaTecEventTypeImpl<>(Identifiers.PINGERROR, PingErrorEvent.FACTORY);
        registry.register(pingError);
        PINGERROR = pingError;
        ValsaTecEventTypeImpl assetInfoResponse = new ValsaTecEventTypeImpl<>(Identifiers.ASSETINFORESPONSE, AssetInfoResponseEvent.FACTORY);
        registry.register(assetInfoResponse);
        ASSETINFORESPONSE = assetInfoResponse;
    }

    /**
     * Returns the shared registry holding all four response and error types.
     */
    public static EventTypeRegistry<ValsaTecEvent, ValsaTecImpl> getRegistry() {
        return registry;
    }

    /**
     * These strings are the type names given to the registry, so changing one renames the event
     * type.
     */
    public static class Identifiers {
        public final static String PINGRESPONSE = "pingresponse";
        public final static String PREPLAYRESPONSE = "preplayresponse";
        public final static String PINGERROR = "pingerror";
        public final static String ASSETINFORESPONSE = "assetinforesponse";
    }
}
