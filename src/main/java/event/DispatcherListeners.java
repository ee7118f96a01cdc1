/*
 * Holds, for one dispatcher, a CopyOnWriteArrayList of handlers for each event type, and finds
 * types by name or by key. copyListeners gives callers a snapshot to iterate over.
 */
package event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventHandlerInterface;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DispatcherListeners<E extends Event, EL extends EventHandlerInterface> {
   private final InternalEventDispatcher<? super E> dispatcher;
   private final Map<EventType, CopyOnWriteArrayList<EL>> listeners = new HashMap();

   public DispatcherListeners(InternalEventDispatcher<? super E> dispatcher) {
      this.dispatcher = dispatcher;
   }

   /**
    * Scans the registered types one by one and returns the first whose name matches, or null; a
    * type whose list has been emptied still matches.
    */
   public final EventType<E> findEventType(String name) {
      for (EventType type : this.listeners.keySet()) {
         if (type.getName().equals(name)) {
            return type;
         }
      }

      return null;
   }

   public final InternalEventDispatcher<? super E> getDispatcher() {
      return this.dispatcher;
   }

   public final ArrayList copyListeners(EventTypeImpl eventType) {
      List list = this.listeners.get(eventType);
      return list == null ? new ArrayList() : new ArrayList(list);
   }

   public final void addListener(EventType<E> type, EL handler) {
      // A missing or emptied list is replaced with a new one; adding the same handler twice stores
      // it twice.
      if (!this.hasListeners(type)) {
         this.listeners.put(type, new CopyOnWriteArrayList());
      }

      this.listeners.get(type).add(handler);
   }

   public final void removeListener(EventType<E> type, EL handler) {
      List list = this.listeners.get(type);
      if (list != null) {
         // Removes one matching entry and leaves the list in place even when it is empty, which
         // hasListeners treats as having no handlers.
         list.remove(handler);
      }

   }

   public final <E extends Event> boolean hasListeners(EventType<E> type) {
      return this.listeners.get(type) != null && !this.listeners.get(type).isEmpty();
   }
}
