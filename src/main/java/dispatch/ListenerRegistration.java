/*
 * Calls prepare on the host, then adds each new registration to the host's listener list.
 */
package dispatch;

import host.ListenerHost;

import java.util.HashMap;

public final class ListenerRegistration {
   public ListenerRegistration(ListenerHost host) {
      new HashMap();
      host.prepare();
      host.listeners.add(this);
   }
}
