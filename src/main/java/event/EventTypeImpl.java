/*
 * Event type identified by a name; it carries the factory that builds its events and the name of a
 * JavaScript processor function, which defaults to the standard processor.
 */
package event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventFactory;

/**
 * There is no equals or hashCode override, so map lookups keyed by an event type match only the
 * same instance.
 */
public class EventTypeImpl<E extends Event, D extends EventDispatcher> implements EventType<E> {
   public static final String JS_EVENT_NULLIFIER_FUNC = "valsafenEventProcessors.empty_processor";
   private static final String STANDARD_JS_PROCESSOR_FUNC = "valsafenEventProcessors.std_processor";
   private final EventFactory<E, D> eventFactory;
   private final String jsEventProcessorFunc;
   private final String name;

   public EventTypeImpl(String name, EventFactory<E, D> eventFactory) {
      this(name, eventFactory, "valsafenEventProcessors.std_processor");
   }

   public EventTypeImpl(String name, EventFactory<E, D> eventFactory, String jsEventProcessorFunc) {
      this.name = name;
      this.eventFactory = eventFactory;
      this.jsEventProcessorFunc = jsEventProcessorFunc;
   }

   public EventFactory<E, D> getEventFactory() {
      return this.eventFactory;
   }

   public String getJsEventProcessorFunc() {
      return this.jsEventProcessorFunc;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      // Returns the bare name, which JsEventBridge puts between quotes in the script it generates
      // when adding a listener.
      return this.name;
   }
}
