/*
 * State-change event of a caching task, holding only its event type and a date through the
 * caching-task base class. The static FACTORY builds one when given the bridge, the event type,
 * the incoming JSON and the task, and it takes the date from that JSON through DateUtil.
 */
package event.cachingtask;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

public final class CachingTaskStateChangeEventImpl extends CachingTaskEventBase<CachingTaskStateChangeEvent> implements CachingTaskStateChangeEvent {
  /**
   * Only the event type and the date parsed from the JSON go into the new event.
   */
  public static final EventFactory<CachingTaskStateChangeEvent, CachingTask> FACTORY = new EventFactory<CachingTaskStateChangeEvent, CachingTask>() {
    @Override
    public CachingTaskStateChangeEvent createEvent(final JsBridge jsBridge, final EventTypeImpl eventType, final JSONObject json, final CachingTask cachingTask) {
      return new CachingTaskStateChangeEventImpl(eventType, DateUtil.parseDateFromJson(json));
    }
  };

  public CachingTaskStateChangeEventImpl(final EventType type, final Date date) {
    super(type, date);
  }
}
