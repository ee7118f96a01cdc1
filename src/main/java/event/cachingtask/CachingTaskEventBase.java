/*
 * Common base for caching-task events. It passes the event type and date to BaseEvent and holds
 * the name of the JavaScript processor function that the caching-task event types share.
 */
package event.cachingtask;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;

import java.util.Date;

import event.BaseEvent;

public abstract class CachingTaskEventBase<E extends CachingTaskEvent<E>> extends BaseEvent<E> implements CachingTaskEvent<E> {

    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.cachingtask_Event_processor";

    public CachingTaskEventBase(EventType<E> type, Date dateOrNull) {
        super(type, dateOrNull);
    }

}
