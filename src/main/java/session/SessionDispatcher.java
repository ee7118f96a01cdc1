package session;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.yospace.YospaceEvent;

/**
 * What dispatches the events of the player's Yospace session.
 */
public interface SessionDispatcher extends EventDispatcher<YospaceEvent> {
}
