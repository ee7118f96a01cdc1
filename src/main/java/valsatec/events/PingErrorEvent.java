/*
 * Carries a ping failure as a plain message. FACTORY checks the dispatcher type by casting it to
 * ValsaTecImpl. It reads the top-level "error" string and a timestamp from the same payload, then
 * builds the event from them.
 */
package valsatec.events;

import ads.ValsaTecImpl;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecPingErrorEvent;
import com.valsafen.android.internal.valsatec.ValsaTecEventFactory;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;

import java.util.Date;

import org.json.JSONObject;

public final class PingErrorEvent extends ValsaTecEvent2 implements ValsaTecPingErrorEvent {

    public static final ValsaTecEventFactory<ValsaTecPingErrorEvent> FACTORY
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
                    ValsaTecImpl valsaTec = (ValsaTecImpl) eventDispatcher;
                    JsonObjectWrapper jsonObject = new JsonObjectWrapper(data);
                    // The message is kept as given, with no parsing into a model or error code.
                    String error = jsonObject.getString("error");
                    final Date timestamp = DateUtil.parseDateFromJson(data);

                    return new PingErrorEvent(type, timestamp, error);
                }
            };
    /**
     * This stays exactly the string read from "error" and is returned by getError unchanged.
     */
    private String error;

    public PingErrorEvent(EventType type, Date timestamp, String error) {
        super(type, timestamp);
        this.error = error;
    }

    @Override
    public String getError() {
        return error;
    }
}
