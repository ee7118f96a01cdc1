/*
 * Routes events between JavaScript and Java handlers, using two maps keyed by a dispatcher's JS
 * reference: one for plain listeners and one for processors. A JavaScript listener for a type is
 * installed when the first handler of either kind is added. It is removed once both kinds are
 * empty for that type, through the abstract hooks a subclass supplies. Incoming events arrive
 * through handleEvent, are handed to MainThread.postToMainThread, are built by the type's event
 * factory, and go to processors before listeners.
 */
package event;

import android.webkit.JavascriptInterface;

import app.mainthread.MainThread;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.EventHandlerInterface;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonObjectWrapper;

import jsbridge2.JsBridge;

public abstract class AbstractEventBridge {
   public final Map<String, DispatcherListeners<? extends Event, EventListener>> eventListenersMap;
   public final Map<String, DispatcherListeners<? extends Event, EventProcessor>> eventProcessorsMap;
   public final JsBridge javaScript;

   public AbstractEventBridge(JsBridge javaScript) {
      this.javaScript = javaScript;
      this.eventListenersMap = new HashMap();
      this.eventProcessorsMap = new HashMap();
   }

   /**
    * Drops both handler tables for the dispatcher, then asks JavaScript to clear every listener
    * registered under its reference in one call.
    */
   public final void disposeDispatcher(InternalEventDispatcher dispatcher) {
      this.eventListenersMap.remove(dispatcher.getJsRef());
      this.eventProcessorsMap.remove(dispatcher.getJsRef());
      this.removeAllJsListeners(dispatcher.getJsRef());
   }

   /**
    * Shared by listener and processor registration: map is the table the handler goes into, while
    * both tables are checked to decide whether JavaScript already listens for this type.
    */
   public final <E extends Event, D extends InternalEventDispatcher<? super E>, EH extends EventHandlerInterface<? extends Event>> void addHandler(D dispatcher, EventType<E> type, EH handler, Map<String, DispatcherListeners<? extends Event, EH>> map) {
      String jsRef = dispatcher.getJsRef();
      // The entry is created on first use for this reference and keeps the dispatcher, which is
      // later used to build events.
      if (map.get(jsRef) == null) {
         map.put(jsRef, new DispatcherListeners(dispatcher));
      }

      DispatcherListeners listeners = this.eventListenersMap.get(dispatcher.getJsRef());
      DispatcherListeners processors = this.eventProcessorsMap.get(dispatcher.getJsRef());
      // The JS side only needs a listener for the first handler of this event type
      if (!(listeners != null && listeners.hasListeners(type) || processors != null && processors.hasListeners(type))) {
         // type must be an EventTypeImpl; any other EventType fails this cast with
         // ClassCastException, and the handler is not stored.
         this.addJsListener(jsRef, (EventTypeImpl)type);
      }

      ((DispatcherListeners)map.get(jsRef)).addListener(type, handler);
   }

   public final <E extends Event, D extends InternalEventDispatcher<? super E>> void addProcessor(D dispatcher, EventType<E> type, EventProcessor processor) {
      this.addHandler(dispatcher, type, processor, this.eventProcessorsMap);
   }

   public final <E extends Event, D extends InternalEventDispatcher<? super E>> void removeDispatcherListener(D dispatcher, EventType<E> type, EventListener<? super E> listener) {
      String jsRef = dispatcher.getJsRef();
      DispatcherListeners listeners = this.eventListenersMap.get(dispatcher.getJsRef());
      DispatcherListeners processors = this.eventProcessorsMap.get(dispatcher.getJsRef());
      // Does nothing when no listener of this type is registered; the JS listener is removed only
      // when neither listeners nor processors remain for the type.
      if (listeners != null && listeners.hasListeners(type)) {
         listeners.removeListener(type, listener);
         if (!listeners.hasListeners(type) && (processors == null || !processors.hasListeners(type))) {
            this.removeJsListener(jsRef, type);
         }
      }

   }

   public final <E extends Event, D extends InternalEventDispatcher<? super E>> void removeDispatcherProcessor(D dispatcher, EventType<E> type, EventProcessor processor) {
      String jsRef = dispatcher.getJsRef();
      DispatcherListeners listeners = this.eventListenersMap.get(dispatcher.getJsRef());
      DispatcherListeners processors = this.eventProcessorsMap.get(dispatcher.getJsRef());
      if (processors != null && processors.hasListeners(type)) {
         processors.removeListener(type, processor);
         if ((listeners == null || !listeners.hasListeners(type)) && !processors.hasListeners(type)) {
            this.removeJsListener(jsRef, type);
         }
      }

   }

   /**
    * Called from JavaScript; the work runs inside MainThread.postToMainThread instead of directly
    * on the calling thread.
    */
   @JavascriptInterface
   public void handleEvent(final String dispatcher, final String type, final String jsonString) {
      MainThread.postToMainThread(new Runnable() {
         @Override
         public final void run() {
            DispatcherListeners handlers = AbstractEventBridge.this.eventProcessorsMap.get(dispatcher);
            Event event = null;
            // The type name is looked up among processors first and then among listeners, since
            // either table may be the only one holding it; an unknown dispatcher or type ends at
            // the return below and nothing is delivered.
            if (handlers == null || handlers.findEventType(type) == null) {
               handlers = AbstractEventBridge.this.eventListenersMap.get(dispatcher);
               if (handlers == null || handlers.findEventType(type) == null) {
                  handlers = null;
               }
            }

            if (handlers == null) {
               return;
            }

            EventTypeImpl eventType = (EventTypeImpl)handlers.findEventType(type);
            DispatcherListeners processors = AbstractEventBridge.this.eventProcessorsMap.get(dispatcher);
            DispatcherListeners listeners = AbstractEventBridge.this.eventListenersMap.get(dispatcher);
            List listenerList;
            if (listeners != null) {
               // Both handler lists are copied before dispatch, so handlers added or removed while
               // this event runs do not change the current round.
               listenerList = listeners.copyListeners(eventType);
            } else {
               listenerList = null;
            }

            List processorList;
            if (processors != null) {
               processorList = processors.copyListeners(eventType);
            } else {
               processorList = null;
            }

            InternalEventDispatcher eventDispatcher = handlers.getDispatcher();
            // A payload equal to the string "undefined" gives no event, and so does a factory that
            // returns null; in both cases no handler runs.
            if (!"undefined".equals(jsonString)) {
               event = eventType.getEventFactory().createEvent(AbstractEventBridge.this.javaScript, eventType, new JsonObjectWrapper(jsonString).getJsonObject(), eventDispatcher);
            }

            if (event == null) {
               return;
            }

            if (processors != null) {
               if (processorList != null) {
                  for (EventProcessor processor : (List<EventProcessor>)processorList) {
                     // Each processor gets the built event plus its own JsonObjectWrapper parsed
                     // from the raw payload.
                     processor.handle(event, new JsonObjectWrapper(jsonString));
                  }
               }
            }

            if (listenerList != null) {
               for (EventListener listener : (List<EventListener>)listenerList) {
                  listener.handleEvent(event);
               }
            }
         }
      });
   }

   public abstract void removeAllJsListeners(String jsRef);

   public abstract void removeJsListener(String jsRef, EventType type);

   /**
    * Installs the JavaScript listener for the type; addHandler calls it only when no handler of
    * that type was registered yet.
    */
   public abstract void addJsListener(String jsRef, EventTypeImpl type);
}
