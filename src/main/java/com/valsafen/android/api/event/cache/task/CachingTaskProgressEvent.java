package com.valsafen.android.api.event.cache.task;

/**
 * The task cached more of its source.
 */
public interface CachingTaskProgressEvent extends CachingTaskEvent<CachingTaskProgressEvent> {
}
