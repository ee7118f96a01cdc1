package com.valsafen.android.api.event.cache.tasklist;

import com.valsafen.android.api.event.EventType;

import app.event.cachetasklist.AddCachingTaskEvent;
import app.event.cachetasklist.CachingTaskEventBase;
import app.event.cachetasklist.RemoveCachingTaskEvent;
import cache.tasks.CachingTaskListImpl;
import event.EventTypeImpl;

/**
 * The public CachingTaskListEvent types provided by the API.
 */
public class CachingTaskListEventTypes {
    /**
     * An event type to indicate that a task was added to the list.
     */
    public final static EventType<AddTaskEvent> ADD_TASK =
            new EventTypeImpl<AddTaskEvent, CachingTaskListImpl>("addtask", AddCachingTaskEvent.FACTORY, CachingTaskEventBase.JS_PROCESSOR_FUNC);

    /**
     * An event type to indicate that a task was removed from the list.
     */
    public final static EventType<RemoveTaskEvent> REMOVE_TASK =
            new EventTypeImpl<RemoveTaskEvent, CachingTaskListImpl>("removetask", RemoveCachingTaskEvent.FACTORY, CachingTaskEventBase.JS_PROCESSOR_FUNC);
}
