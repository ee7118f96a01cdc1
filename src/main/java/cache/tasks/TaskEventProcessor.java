/*
 * Refreshes one CachingTaskImpl from event JSON. Handle reads the task object nested at
 * liteData.task, parses it into a CachingTaskState and passes it to updateFrom. CachingTaskImpl
 * registers one instance for both its state-change and progress events.
 */
package cache.tasks;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.internal.event.EventProcessor;

import globals.AppGlobals;

import json.JsonObjectWrapper;

public final class TaskEventProcessor implements EventProcessor {

    public final CachingTaskImpl task;

    public TaskEventProcessor(CachingTaskImpl task) {
        this.task = task;
    }

    @Override
    public void handle(Event event, JsonObjectWrapper data) {
        task.updateFrom(getState(data));
    }

    private CachingTaskState getState(JsonObjectWrapper data) {
        JsonObjectWrapper liteData = new JsonObjectWrapper(data.getNestedObject("liteData"));
        return AppGlobals.parseCachingTaskState(liteData.getNestedObject("task"));
    }
}
