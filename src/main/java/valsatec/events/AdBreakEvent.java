/*
 * Turns a bridge event raised by an ad break into a typed event that carries that same ad break.
 * FACTORY casts the dispatcher to AdBreakImpl and reads only the timestamp from the JSON, through
 * DateUtil.
 */
package valsatec.events;

import ads.AdBreakImpl;
import events.PlayerEventBase;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.internal.valsatec.ValsaTecAdBreakEventFactory;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import java.util.Date;

import org.json.JSONObject;

public final class AdBreakEvent extends PlayerEventBase implements ValsaTecAdBreakEvent {

    public static final ValsaTecAdBreakEventFactory<ValsaTecAdBreakEvent> FACTORY = new ValsaTecAdBreakEventFactory() {
        @Override
        public Event createEvent(
                JsBridge jsBridge,
                EventTypeImpl type,
                JSONObject data,
                EventDispatcher eventDispatcher
        ) {
            // The dispatcher is the ad break itself, so any other dispatcher type makes this cast
            // throw ClassCastException.
            final AdBreakImpl adBreak = (AdBreakImpl) eventDispatcher;
            final Date timestamp = DateUtil.parseDateFromJson(data);
            return new AdBreakEvent(type, timestamp, adBreak);
        }
    };

    /**
     * This is the dispatcher object from the factory, not a copy parsed from the payload.
     */
    private AdBreakImpl adBreak;

    public AdBreakEvent(EventType type, Date timestamp, AdBreakImpl adBreak) {
        super(type, timestamp);
        this.adBreak = adBreak;
    }

    @Override
    public ValsaTecAdBreak getAdBreak() {
        return adBreak;
    }
}
