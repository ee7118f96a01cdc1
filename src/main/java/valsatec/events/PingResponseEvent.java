/*
 * Carries a ping reply as raw JSON text. FACTORY checks the dispatcher by casting it to
 * ValsaTecImpl. It takes the nested "response" object and stores its string form, with a timestamp
 * from the outer payload.
 */
package valsatec.events;

import ads.ValsaTecImpl;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPingResponseEvent;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public final class PingResponseEvent extends ValsaTecEvent2 implements ValsaTecPingResponseEvent {

    public static final ValsaTecEventFactory<ValsaTecPingResponseEvent> FACTORY
            =
            new ValsaTecEventFactory() {
                @Override
                public Event createEvent(
                        JsBridge jsBridge,
                        EventTypeImpl type,
                        JSONObject data,
                        EventDispatcher eventDispatcher
                ) {

                    // The dispatcher must be a ValsaTecImpl, or this cast throws.
                    ValsaTecImpl valsaTec = (ValsaTecImpl) eventDispatcher;
                    JsonObjectWrapper json = new JsonObjectWrapper(data);
                    // The reply is not deserialized into a model. Callers of getResponse get its
                    // JSON text and must parse it themselves.
                    JSONObject response = json.getNestedObject("response");
                    final Date timestamp = DateUtil.parseDateFromJson(data);

                    // Converting to a string means the event holds a text snapshot of the reply,
                    // not the wrapper's object.
                    return new PingResponseEvent(type, timestamp, response.toString());
                }
            };
    /**
     * This is JSON text from the "response" object, not a parsed model.
     */
    private String response;

    public PingResponseEvent(EventType type, Date timestamp, String response) {
        super(type, timestamp);
        this.response = response;
    }

    @Override
    public String getResponse() {
        return response;
    }
}
