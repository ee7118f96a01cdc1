/*
 * Carries a CastError for a cast failure. FACTORY builds one from the event JSON by reading the
 * timestamp and the nested "error" object's errorCode and description.
 */
package chromecast.event;

import app.cast.chromecast.ChromecastImpl;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.ErrorCode;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import json.JsonObjectWrapper;

public final class ChromecastErrorEvent extends BaseChromecastEvent implements CastErrorEvent {

	public static final EventFactory<CastErrorEvent, ChromecastImpl> FACTORY = (jsBridge, eventType, json, dispatcher) -> {
		ChromecastImpl chromecast = (ChromecastImpl) dispatcher;
		Date timestamp = DateUtil.parseDateFromJson(json);

		JSONObject errorObj = new JsonObjectWrapper(json).getNestedObject("error");

		JsonObjectWrapper error = new JsonObjectWrapper(errorObj);
		ErrorCode errorCode = null;
		// errorCode must match an ErrorCode constant name exactly, with no case change. An unknown
		// name leaves it null rather than failing the event.
		try {
			errorCode = ErrorCode.valueOf(error.getString("errorCode"));
		} catch (IllegalArgumentException e) {
			// ignored
		}
		// optString returns an empty string when description is absent.
		String description = error.getJsonObject().optString("description");
		CastError castError = new CastError(errorCode, description);

		return new ChromecastErrorEvent(eventType, timestamp, castError);
	};

	private final CastError error;

	public ChromecastErrorEvent(EventType eventType, Date timestamp, CastError error) {
		super(eventType, timestamp);
		this.error = error;
	}

	@Override
	public final CastError getError() {
		return error;
	}

}
