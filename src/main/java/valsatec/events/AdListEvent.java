/*
 * Resolves which ad in a list an event refers to. FACTORY walks the AdListImpl dispatcher and
 * matches each ad's uid against the payload's "uid". It then builds the event with the matched ad,
 * or with null when none matches, plus a timestamp from DateUtil.
 */
package valsatec.events;

import ads.AdImpl;
import ads.AdListImpl;
import events.PlayerEventBase;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.internal.valsatec.ValsaTecAdListEventFactory;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public final class AdListEvent extends PlayerEventBase implements ValsaTecAdListEvent {

    public static final ValsaTecAdListEventFactory<ValsaTecAdListEvent> FACTORY = new ValsaTecAdListEventFactory() {
        @Override
        public Event createEvent(
                JsBridge jsBridge,
                EventTypeImpl type,
                JSONObject data,
                EventDispatcher eventDispatcher
        ) {
            AdListImpl adList = (AdListImpl) eventDispatcher;
            JsonObjectWrapper jsonAdText = new JsonObjectWrapper(data);
            // Stays null when no ad in the list has the event's uid
            AdImpl ad = null;
            // This is a linear search. An empty list skips the loop and leaves ad null.
            for (int i = 0; i < adList.length(); i++) {
                AdImpl candidate = (AdImpl) adList.getAd(i);
                // The payload uid is read again on each pass. Because of the break, the lowest
                // index wins when two ads share a uid.
                if (candidate.getUid() == jsonAdText.getInt("uid")) {
                    ad = candidate;
                    break;
                }
            }
            final Date timestamp = DateUtil.parseDateFromJson(data);
            // Callers of getAd must allow for null here.
            return new AdListEvent(type, timestamp, ad);
        }
    };
    private AdImpl valsaTecAdImpl;

    public AdListEvent(EventType type, Date timestamp, AdImpl valsaTecAdImpl) {
        super(type, timestamp);
        this.valsaTecAdImpl = valsaTecAdImpl;
    }

    @Override
    public ValsaTecAd getAd() {
        return valsaTecAdImpl;
    }
}
