/*
 * Shared base for caching-task-list events, holding the event type and timestamp through BaseEvent
 * and the affected task for getTask.
 */
package app.event.cachetasklist;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.tasklist.CachingTaskListEvent;

import java.util.Date;

import cache.tasks.CachingTaskImpl;

import event.BaseEvent;

public abstract class CachingTaskEventBase<E extends CachingTaskListEvent<E>> extends BaseEvent<E> implements CachingTaskListEvent<E> {
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cachingtasklist_Event_processor";

    /**
     * Stored under the public CachingTask type, though constructors take a CachingTaskImpl; may be
     * null when a removal finds no match.
     */
    private final CachingTask task;

    public CachingTaskEventBase(EventType<E> eventType, Date timestamp, CachingTaskImpl task) {
        super(eventType, timestamp);
        this.task = task;
    }

    @Override
    public final CachingTask getTask() {
        return task;
    }
}
