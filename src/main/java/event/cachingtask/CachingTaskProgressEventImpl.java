/*
 * Progress event of a caching task, holding only its event type and a date through the
 * caching-task base class. The static FACTORY builds one when given the bridge, the event type,
 * the incoming JSON and the task, and it takes the date from that JSON through DateUtil.
 */
package event.cachingtask;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.cache.task.CachingTaskProgressEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

public final class CachingTaskProgressEventImpl extends CachingTaskEventBase<CachingTaskProgressEvent> implements CachingTaskProgressEvent {
  /**
   * Only the event type and the date parsed from the JSON go into the new event.
   */
  public static final EventFactory<CachingTaskProgressEvent, CachingTask> FACTORY = new EventFactory<CachingTaskProgressEvent, CachingTask>() {
    @Override
    public CachingTaskProgressEvent createEvent(final JsBridge jsBridge, final EventTypeImpl eventType, final JSONObject json, final CachingTask cachingTask) {
      return new CachingTaskProgressEventImpl(eventType, DateUtil.parseDateFromJson(json));
    }
  };

  public CachingTaskProgressEventImpl(final EventType type, final Date date) {
    super(type, date);
  }
}
