package com.valsafen.android.api.event.cache;

import com.valsafen.android.api.event.EventType;

import java.util.Date;

import event.BaseEvent;

/**
 * The cache's status changed; the cache holds the new status.
 */
public final class CacheStateChangeEvent extends BaseEvent<CacheStateChangeEvent> {
    public CacheStateChangeEvent(EventType<CacheStateChangeEvent> type, Date date) {
        super(type, date);
    }
}
