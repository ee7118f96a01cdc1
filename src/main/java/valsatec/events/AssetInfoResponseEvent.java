/*
 * Wraps an asset-info reply in a typed event. FACTORY pulls the nested "response" object from the
 * payload and turns its JSON text into an AssetInfoResponse through AdParser. It then pairs that
 * model with a timestamp parsed from the same payload. Only the cast ties the event to a
 * ValsaTecImpl dispatcher.
 */
package valsatec.events;

import ads.ValsaTecImpl;
import app.asset.AssetInfoResponse;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAssetInfoResponseEvent;
import com.valsafen.android.api.valsatec.reponses.ValsaTecAssetInfoResponse;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import event.EventTypeImpl;
import privemex.AdParser;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public final class AssetInfoResponseEvent extends ValsaTecEvent2 implements ValsaTecAssetInfoResponseEvent {

    public static final ValsaTecEventFactory<ValsaTecAssetInfoResponseEvent> FACTORY
            =
            new ValsaTecEventFactory() {
                @Override
                public Event createEvent(
                        JsBridge jsBridge,
                        EventTypeImpl type,
                        JSONObject data,
                        EventDispatcher eventDispatcher
                ) {

                    // The dispatcher must be a ValsaTecImpl; any other type throws
                    // ClassCastException here.
                    ValsaTecImpl vmImpl = (ValsaTecImpl) eventDispatcher;
                    JsonObjectWrapper json = new JsonObjectWrapper(data);
                    // Only the "response" part is deserialized. The outer payload still supplies
                    // the timestamp.
                    JSONObject responseJson = json.getNestedObject("response");
                    // AdParser works on text and a class, so the object is serialized again. Its
                    // result is cast, which assumes it really built an AssetInfoResponse.
                    AssetInfoResponse response = (AssetInfoResponse) AdParser.deserialize(AssetInfoResponse.class, responseJson.toString());
                    final Date timestamp = DateUtil.parseDateFromJson(data);
                    return new AssetInfoResponseEvent(type, timestamp, response);
                }
            };
    /**
     * This holds the parsed model, not raw JSON.
     */
    private AssetInfoResponse response;

    public AssetInfoResponseEvent(EventType type, Date timestamp, AssetInfoResponse response) {
        super(type, timestamp);
        this.response = response;
    }

    @Override
    public ValsaTecAssetInfoResponse getResponse() {
        // The concrete AssetInfoResponse is returned through the public response interface.
        return response;
    }
}
