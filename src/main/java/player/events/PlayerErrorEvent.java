/*
 * Converts a general player error reported by JavaScript into a typed event holding both the
 * legacy error string and a structured ValsaFenException. The FACTORY reads the error text and
 * serializes the nested errorObject back to JSON text. It then deserializes that text through
 * AdParser and builds the event with the fixed ERROR type, so the eventType argument it receives
 * is ignored.
 */
package player.events;

import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import privemex.AdParser;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Represents the ERROR event.
 */
@SuppressWarnings("ALL")
public final class PlayerErrorEvent extends PlayerEventBase<ErrorEvent> implements ErrorEvent
{
    /*
     * The JS processor function that gathers event projection data
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_errorEvent_processor";

    /**
     * Legacy text returned by the deprecated getError; read without a has check, unlike the
     * optional error in the content-protection error event.
     */
    private final String errorString;
    /**
     * Structured form of the same failure, produced by AdParser from the errorObject projection.
     */
    private final ValsaFenException error;

    /**
     * Timestamp comes first, then the structured error, then its text; the type is always
     * PlayerEventTypes.ERROR.
     */
    public PlayerErrorEvent(Date timestamp, ValsaFenException error, String errorString)
    {
        super(PlayerEventTypes.ERROR, timestamp);
        this.errorString = errorString;
        this.error = error;
    }

    @Override
    @Deprecated
    public String getError()
    {
        return this.errorString;
    }

    @Override
    public ValsaFenException getErrorObject()
    {
        return this.error;
    }

    public static final PlayerEventFactory<ErrorEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);

            final String errorString = projectionsAccessor.getString("error");

            final JSONObject errorObject = projectionsAccessor.getNestedObject("errorObject");
            // AdParser.deserialize takes text, so the nested JSON object is serialized back to a
            // string first.
            final String errorObjectSerialization = errorObject.toString();

            // The result is cast to ValsaFenException, so the deserializer must return that type
            // for this class argument.
            final ValsaFenException valsaFenException = (ValsaFenException)AdParser.deserialize(ValsaFenException.class, errorObjectSerialization);

            return new PlayerErrorEvent(DateUtil.parseDateFromJson(projections), valsaFenException, errorString);
        }
    };
}
