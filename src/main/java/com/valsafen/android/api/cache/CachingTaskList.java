/*
 * The cache's tasks, looked up by index or by id, with a length and an iterator, and list events
 * through the dispatcher.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;

import java.util.Iterator;

/**
 * The caching tasks of the cache.
 */
public interface CachingTaskList extends EventDispatcher<CachingTaskListEvent> {
    CachingTask getItem(int index);

    CachingTask getTaskById(String id);

    Iterator<CachingTask> iterator();

    int length();
}
