/*
 * Turns a bridge event raised by a single ad into a typed event holding that ad. FACTORY casts the
 * dispatcher to AdImpl and takes only the timestamp from the JSON, through DateUtil.
 */
package valsatec.events;

import ads.AdImpl;
import events.PlayerEventBase;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.internal.valsatec.ValsaTecAdEventFactory;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import java.util.Date;

import org.json.JSONObject;

public final class AdEvent2 extends PlayerEventBase implements ValsaTecAdEvent {

    public static final ValsaTecAdEventFactory<ValsaTecAdEvent> FACTORY = new ValsaTecAdEventFactory() {
        @Override
        public Event createEvent(
                JsBridge jsBridge,
                EventTypeImpl type,
                JSONObject data,
                EventDispatcher eventDispatcher
        ) {
            // The ad is the dispatcher itself, so a dispatcher that is not an AdImpl makes this
            // cast throw ClassCastException.
            final AdImpl ad = (AdImpl) eventDispatcher;
            final Date timestamp = DateUtil.parseDateFromJson(data);
            return new AdEvent2(type, timestamp, ad);
        }
    };

    private AdImpl ad;

    public AdEvent2(EventType type, Date timestamp, AdImpl ad) {
        super(type, timestamp);
        this.ad = ad;
    }

    @Override
    public ValsaTecAd getAd() {
        return ad;
    }
}
