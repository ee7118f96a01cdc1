package com.valsafen.android.api.cache;

/**
 * The status of a caching task, named as the page reports it (upper-cased). The order is the one
 * the download notifications read: idle shows as paused, done as finished, error as failed and
 * evicted as stopped.
 */
public enum CachingTaskStatus {
    IDLE,
    LOADING,
    DONE,
    ERROR,
    EVICTED
}
