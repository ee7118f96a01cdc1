package com.valsafen.android.api.event.cache.tasklist;

/**
 * A task was removed from the list.
 */
public interface RemoveTaskEvent extends CachingTaskListEvent<RemoveTaskEvent> {
}
