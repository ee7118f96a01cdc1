/*
 * Holds an event type and its timestamp, which toString prints as Event{type=..., date=...}; the
 * Date is kept by reference, so getDate returns the same instance that was passed in.
 */
package event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;

import java.util.Date;

public class BaseEvent<E extends Event> implements Event<E> {
   private final Date date;
   private final EventType<E> type;

   public BaseEvent(EventType<E> type, Date date) {
      this.type = type;
      this.date = date;
   }

   @Override
   public final Date getDate() {
      return this.date;
   }

   @Override
   public final EventType<E> getType() {
      return this.type;
   }

   @Override
   public String toString() {
      return new StringBuilder("Event{type=").append(this.type).append(", date=").append(this.date).append('}').toString();
   }
}
