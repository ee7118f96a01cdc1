/*
 * Carries the player cast state reported by the JavaScript side. FACTORY reads "state" and the
 * timestamp from the event JSON.
 */
package chromecast.event;

import app.cast.chromecast.ChromecastImpl;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;
import java.util.Locale;

import jsbridge2.DateUtil;
import json.JsonObjectWrapper;

public final class ChromecastStateChangeEvent extends BaseChromecastEvent implements CastStateChangeEvent {

	public static EventFactory<CastStateChangeEvent, ChromecastImpl> FACTORY = (jsBridge, eventType, json, dispatcher) -> {
		JsonObjectWrapper jsonWrapper = new JsonObjectWrapper(json);
		PlayerCastState newState = null;
		try {
			// The value is upper-cased with Locale.ROOT, so "connected" maps to CONNECTED whatever
			// the device locale. A name with no matching constant leaves state null.
			newState = PlayerCastState.valueOf(jsonWrapper.getString("state").toUpperCase(Locale.ROOT));
		} catch (IllegalArgumentException e) {
			// ignored
		}

		Date timestamp = DateUtil.parseDateFromJson(json);

		return new ChromecastStateChangeEvent(eventType, timestamp, newState);
	};

	private final PlayerCastState state;

	public ChromecastStateChangeEvent(EventType type, Date timestamp, PlayerCastState state) {
		super(type, timestamp);
		this.state = state;
	}

	@Override
	public final PlayerCastState getState() {
		return state;
	}

	@Override
	public final String toString() {
		// Appends the new state to the base description; it prints "null" when the name was not
		// recognised.
		return super.toString() + ", newState= " + state;
	}
}
