/*
 * Adds no state or behavior to event.BaseEvent's type-and-timestamp constructor, and lets
 * subclasses be typed as both imported event interfaces.
 */
package event2;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.TrackEvent;
import com.valsafen.android.api.event.yospace.YospaceEvent;

import java.util.Date;

public abstract class BaseEvent extends event.BaseEvent implements TrackEvent, YospaceEvent {

    public BaseEvent(EventType type, Date timeStamp) {
        super(type, timeStamp);
    }
}
