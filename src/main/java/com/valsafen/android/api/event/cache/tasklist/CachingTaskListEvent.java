package com.valsafen.android.api.event.cache.tasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.Event;

/**
 * An event of the caching task list, about one of its tasks.
 */
public interface CachingTaskListEvent<E extends CachingTaskListEvent<E>> extends Event<E> {
    CachingTask getTask();
}
