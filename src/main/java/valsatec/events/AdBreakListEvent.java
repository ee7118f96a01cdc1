/*
 * Builds an ad break event from a full JSON description of the break instead of reusing the
 * dispatcher. FACTORY takes the player-level dispatcher from an AdBreakListImpl. It reads the
 * nested "adBreak" object, turns each entry of its "ads" array into an AdImpl, and passes those
 * with the break's numeric fields to a new AdBreakImpl. The timestamp comes from the top-level
 * payload.
 */
package valsatec.events;

import adfactory.AdBreakFactory;
import ads.AdBreakImpl;
import ads.AdBreakListImpl;
import ads.AdImpl;
import events.PlayerEventBase;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.internal.valsatec.ValsaTecAdsEventFactory;
import event.EventTypeImpl;
import event.AbstractEventBridge;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class AdBreakListEvent extends PlayerEventBase implements ValsaTecAdBreakListEvent {
    public static final ValsaTecAdsEventFactory<ValsaTecAdBreakListEvent> FACTORY
            =
            new ValsaTecAdsEventFactory() {
                @Override
                public Event createEvent(
                        JsBridge jsBridge,
                        EventTypeImpl type,
                        JSONObject data,
                        EventDispatcher eventDispatcher
                ) {

                    // The dispatcher must be an AdBreakListImpl. The bridge it returns is handed
                    // to every ad and to the break, so they share one player dispatcher.
                    AbstractEventBridge imaAdsEventDispatcher = ((AdBreakListImpl) eventDispatcher).getPlayerEventDispatcher();
                    // The payload is re-read from its text form so the wrapper owns a separate
                    // object tree.
                    JsonObjectWrapper json = new JsonObjectWrapper(data.toString());
                    JsonObjectWrapper jsonAdBreak = new JsonObjectWrapper(json.getNestedObject("adBreak"));
                    JsonArrayWrapper adsPodArray = new JsonArrayWrapper(jsonAdBreak.getJsonArray("ads"));
                    ArrayList<AdImpl> ads = new ArrayList<>();
                    // Ads keep the array's order. An empty "ads" array gives a break with an empty
                    // list.
                    for (int objNum = 0; objNum < adsPodArray.length(); objNum++) {
                        JsonObjectWrapper adObj = new JsonObjectWrapper(adsPodArray.getJsonObjectAt(objNum));
                        AdImpl ad = AdBreakFactory.createAd(imaAdsEventDispatcher, adObj);
                        ads.add(ad);
                    }
                    // The argument order is uid, startTime, endTime, duration, ads, skipOffset.
                    // Swapping the double arguments would compile but mix up the timings.
                    AdBreakImpl adBreak = new AdBreakImpl(
                            imaAdsEventDispatcher,
                            jsonAdBreak.getInt("uid"),
                            jsonAdBreak.getDouble("startTime"),
                            jsonAdBreak.getDouble("endTime"),
                            jsonAdBreak.getDouble("duration"),
                            ads,
                            jsonAdBreak.getDouble("skipOffset")
                    );
                    // The timestamp is taken from the outer payload, not from the "adBreak"
                    // object.
                    final Date timestamp = DateUtil.parseDateFromJson(data);

                    return new AdBreakListEvent(type, timestamp, adBreak);
                }
            };
    private AdBreakImpl adBreak;

    public AdBreakListEvent(EventType type, Date timestamp, AdBreakImpl adBreak) {
        super(type, timestamp);
        this.adBreak = adBreak;
    }

    @Override
    public ValsaTecAdBreak getAdBreak() {
        return adBreak;
    }
}
