package com.valsafen.android.api.event.cache.task;

import com.valsafen.android.api.event.EventType;

import event.cachingtask.CachingTaskEventType;
import event.cachingtask.CachingTaskProgressEventImpl;
import event.cachingtask.CachingTaskStateChangeEventImpl;

/**
 * The public CachingTaskEvent types provided by the API.
 */
public class CachingTaskEventTypes {
    /**
     * An event type to indicate that the task's status changed.
     */
    public final static EventType<CachingTaskStateChangeEvent> CACHING_TASK_STATE_CHANGE =
            new CachingTaskEventType<>("statechange", CachingTaskStateChangeEventImpl.FACTORY);

    /**
     * An event type to indicate that the task cached more of its source.
     */
    public final static EventType<CachingTaskProgressEvent> CACHING_TASK_PROGRESS =
            new CachingTaskEventType<>("progress", CachingTaskProgressEventImpl.FACTORY);
}
