/*
 * Event type for caching-task events, built from a JavaScript event name and an event factory. It
 * always gives EventTypeImpl the caching-task processor function named in CachingTaskEventBase.
 */
package event.cachingtask;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.internal.event.EventFactory;

import cache.tasks.CachingTaskImpl;
import event.EventTypeImpl;

public final class CachingTaskEventType<E extends CachingTaskEvent<E>> extends EventTypeImpl<E, CachingTask> {

    public CachingTaskEventType(String jsEventName, EventFactory<E, CachingTask> eventFactory) {
      super(jsEventName, eventFactory, CachingTaskEventBase.JS_PROCESSOR_FUNC);
    }

}
