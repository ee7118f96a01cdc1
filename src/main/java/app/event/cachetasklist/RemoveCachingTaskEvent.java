/*
 * Turns a remove-task message from JavaScript into a RemoveTaskEvent. FACTORY parses the task
 * state, uses it to look up the matching task in the list and wraps the result with the message
 * timestamp; unlike the add path, it never creates a task.
 */
package app.event.cachetasklist;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.RemoveTaskEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import cache.tasks.CachingTaskImpl;
import cache.tasks.CachingTaskListImpl;
import cache.tasks.CachingTaskState;

import jsbridge2.DateUtil;

import json.JsonObjectWrapper;

import globals.AppGlobals;

public final class RemoveCachingTaskEvent extends CachingTaskEventBase<RemoveTaskEvent> implements RemoveTaskEvent {

    public static final EventFactory<RemoveTaskEvent, CachingTaskListImpl> FACTORY =
            (javaScript, type, json, dispatcher) -> {
                CachingTaskListImpl cachingTaskList = (CachingTaskListImpl)dispatcher;
                Date timestamp = DateUtil.parseDateFromJson(json);
                CachingTaskState state = AppGlobals.parseCachingTaskState(new JsonObjectWrapper(json).getNestedObject("task"));
                // No task is created here; if findTask returns null, which the add path also
                // allows for, the event carries a null task.
                CachingTaskImpl task = cachingTaskList.findTask(new CachingTaskImpl(state));
                return new RemoveCachingTaskEvent(type, timestamp, task);
            };

    @SuppressWarnings("unused")
    public RemoveCachingTaskEvent() {
        // throw null raises a NullPointerException after the super call, so no instance is built
        // this way.
        super(null, null, null);
        // Always fails; instances are created through the three-argument constructor
        throw null;
    }

    public RemoveCachingTaskEvent(EventType type, Date timestamp, CachingTaskImpl task) {
        super(type, timestamp, task);
    }

}
