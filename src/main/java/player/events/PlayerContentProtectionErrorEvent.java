/*
 * Turns a content-protection failure reported by the JavaScript side into a typed Android event.
 * The FACTORY reads an optional error string and a nested errorObject, serializes that nested
 * object back to JSON text, and deserializes it through AdParser into a
 * ContentProtectionException. The event keeps both values. getErrorObject returns the exception,
 * while the deprecated getters either return the raw string or forward to the exception's message,
 * URL, status and status text.
 */
package player.events;

import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionErrorEvent;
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
 * Represents the ContentProtectionError event.
 *
 */
@SuppressWarnings("ALL")
public final class PlayerContentProtectionErrorEvent extends PlayerEventBase<ContentProtectionErrorEvent> implements ContentProtectionErrorEvent
{
    /**
     * Structured error behind getErrorObject and the four deprecated license and status getters;
     * those getters dereference it, so they need it to be non-null.
     */
    private final ContentProtectionException error;
    /**
     * Raw error text returned by the deprecated getError; null when the projections carry no error
     * key.
     */
    private final String errorString;

    public PlayerContentProtectionErrorEvent(EventType<ContentProtectionErrorEvent> eventType, Date timestamp, ContentProtectionException error, String errorString)
    {
        super(eventType, timestamp);
        this.error = error;
        this.errorString = errorString;
    }

    @Deprecated
    @Override
    public String getError()
    {
        return this.errorString;
    }

    @Override
    public ContentProtectionException getErrorObject()
    {
        return error;
    }

    @Deprecated
    @Override
    public String getMediaTrackType()
    {
        // Always null, because this event stores no track type.
        return null;
    }

    @Deprecated
    @Override
    public String getLicenseAcquisitionMessage()
    {
        return error.getMessage();
    }

    @Deprecated
    @Override
    public String getLicenseAcquisitionURL()
    {
        return error.getUrl();
    }

    @Deprecated
    @Override
    public int getStatus()
    {
        return error.getStatus();
    }

    @Deprecated
    @Override
    public String getStatusText()
    {
        return error.getStatusText();
    }

    public static final PlayerEventFactory<ContentProtectionErrorEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);

            // The error key is optional here: has() is checked first, so a missing key gives null
            // instead of a lookup on an absent field.
            final String errorString = projectionsAccessor.has("error") ? projectionsAccessor.getString("error") : null;

            final JSONObject errorObject = projectionsAccessor.getNestedObject("errorObject");
            // The nested object is flattened back to JSON text because AdParser.deserialize takes
            // a class and a string.
            final String errorObjectSerialization = errorObject.toString();

            // The deserializer must return a ContentProtectionException for this class argument,
            // otherwise the cast throws ClassCastException.
            final ContentProtectionException contentProtectionException = (ContentProtectionException)AdParser.deserialize(ContentProtectionException.class, errorObjectSerialization);

            return new PlayerContentProtectionErrorEvent(
                    (EventType<ContentProtectionErrorEvent> ) eventType,
                    DateUtil.parseDateFromJson(projections),
                    contentProtectionException,
                    errorString
            );
        }
    };
}
