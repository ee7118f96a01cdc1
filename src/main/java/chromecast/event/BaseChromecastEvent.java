/*
 * Abstract base that forwards an event type and timestamp to BaseEvent and makes every subclass
 * both a ChromecastEvent and a VREvent.
 */
package chromecast.event;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.vr.VREvent;

import java.util.Date;

import event.BaseEvent;

/**
 * Chromecast related event base implementation.
 */
public abstract class BaseChromecastEvent extends BaseEvent implements ChromecastEvent, VREvent {

	public BaseChromecastEvent(EventType eventType, Date timestamp) {
		super(eventType, timestamp);
	}

}
