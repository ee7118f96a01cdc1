package com.valsafen.android.api.event.cache;

import com.valsafen.android.api.event.EventType;

import cache.CacheImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;

/**
 * The public cache event types provided by the API.
 */
public class CacheEventTypes {
    /**
     * An event type to indicate that the cache's status changed.
     */
    public final static EventType<CacheStateChangeEvent> CACHE_STATE_CHANGE = new EventTypeImpl<CacheStateChangeEvent, CacheImpl>("statechange",
            (javaScript, type, json, cache) -> new CacheStateChangeEvent(type, DateUtil.parseDateFromJson(json)));
}
