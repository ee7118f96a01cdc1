/*
 * Turns a preplay reply into a typed model chosen by its "type" field. FACTORY reads the nested
 * "response" object and maps its "type" string to a ValsaTecPreplayResponseType. It then
 * deserializes the same JSON text through AdParser as a VOD or live model, and stores a timestamp
 * from the outer payload.
 */
package valsatec.events;

import ads.ValsaTecImpl;
import app.asset.PreplayLiveResponse;
import app.asset.PreplayResponse;
import app.asset.PreplayVodResponse;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPreplayResponseEvent;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayResponseType;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import event.EventTypeImpl;
import privemex.AdParser;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public final class PreplayResponseEvent extends ValsaTecEvent2 implements ValsaTecPreplayResponseEvent {

    public static final ValsaTecEventFactory<ValsaTecPreplayResponseEvent> FACTORY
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
                    // ClassCastException.
                    ValsaTecImpl vmImpl = (ValsaTecImpl) eventDispatcher;
                    JsonObjectWrapper json = new JsonObjectWrapper(data);
                    JSONObject responseJson = json.getNestedObject("response");
                    // The type string is read from inside "response", not from the outer payload.
                    ValsaTecPreplayResponseType responseType = ValsaTecPreplayResponseType.from(new JsonObjectWrapper(responseJson).getString("type"));
                    // This stays null when the type maps to null or to any constant past the
                    // second, so the event can carry no response.
                    PreplayResponse response = null;
                    if (responseType != null) {
                        // The response model is chosen by the position of the type in its enum
                        int ordinal = responseType.ordinal();
                        // Ordinal 0 gives PreplayVodResponse and ordinal 1 gives
                        // PreplayLiveResponse. For example, a type mapping to the constant at
                        // index 1 is parsed as live. Reordering the enum constants would silently
                        // swap the models.
                        if (ordinal == 0) {
                            response = (PreplayVodResponse) AdParser.deserialize(PreplayVodResponse.class, responseJson.toString());
                        } else if (ordinal == 1) {
                            response = (PreplayLiveResponse) AdParser.deserialize(PreplayLiveResponse.class, responseJson.toString());
                        }
                    }
                    // The timestamp is still parsed when no response model was built.
                    final Date timestamp = DateUtil.parseDateFromJson(data);

                    return new PreplayResponseEvent(type, timestamp, response);
                }
            };
    private PreplayResponse response;

    public PreplayResponseEvent(EventType type, Date timestamp, PreplayResponse response) {
        super(type, timestamp);
        this.response = response;
    }

    @Override
    public ValsaTecPreplayBaseResponse getResponse() {
        // This may return null, as set up above.
        return response;
    }
}
