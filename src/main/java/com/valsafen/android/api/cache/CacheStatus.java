package com.valsafen.android.api.cache;

/**
 * The status of the cache, named as the page reports it (upper-cased).
 */
public enum CacheStatus {
    UNINITIALISED,
    INITIALISED
}
