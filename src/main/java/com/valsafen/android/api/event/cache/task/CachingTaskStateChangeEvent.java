package com.valsafen.android.api.event.cache.task;

/**
 * The task's status changed.
 */
public interface CachingTaskStateChangeEvent extends CachingTaskEvent<CachingTaskStateChangeEvent> {
}
