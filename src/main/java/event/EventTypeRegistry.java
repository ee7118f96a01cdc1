/*
 * Indexes event types by name; registering another type under a name already present replaces the
 * earlier entry.
 */
package event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public final class EventTypeRegistry<E extends Event, D extends EventDispatcher> {
   private Map<String, EventTypeImpl<? extends E, D>> eventTypes = new HashMap();

   public final void register(EventTypeImpl eventType) {
      this.eventTypes.put(eventType.getName(), eventType);
   }
}
