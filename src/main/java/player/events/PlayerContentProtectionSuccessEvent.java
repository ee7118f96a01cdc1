/*
 * Represents a successful content-protection step as a typed event whose only payload is the media
 * track type string. The FACTORY parses the timestamp from the JavaScript projections and reads
 * mediaTrackType as a string. It then passes both, together with the incoming type, to the
 * constructor, and the getter returns that string unchanged.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ContentProtectionSuccessEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Represents the ContentProtectionSuccess event.
 *
 */
@SuppressWarnings("ALL")
public final class PlayerContentProtectionSuccessEvent extends PlayerEventBase<ContentProtectionSuccessEvent> implements ContentProtectionSuccessEvent
{
    /**
     * Track type text copied from the mediaTrackType projection; final, so it stays fixed for the
     * life of the event.
     */
    private final String mediaTrackType;

    public PlayerContentProtectionSuccessEvent(EventType<ContentProtectionSuccessEvent> eventType, Date timestamp, String mediaTrackType)
    {
        super(eventType, timestamp);
        this.mediaTrackType = mediaTrackType;
    }

    @Override
    public String getMediaTrackType()
    {
        return mediaTrackType;
    }

    public static final PlayerEventFactory<ContentProtectionSuccessEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; otherwise this cast throws ClassCastException
            // and no event is produced.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            return new PlayerContentProtectionSuccessEvent((EventType<ContentProtectionSuccessEvent>) eventType, DateUtil.parseDateFromJson(projections), projectionsAccessor.getString("mediaTrackType"));
        }
    };
}
