/*
 * An event for a text track joining the list. Its factory builds the event from the event JSON,
 * taking the date from the JSON and the track from TextTrackFactory.
 */
package texttracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import app.texttrack.TextTrackFactory;
import app.track.TrackListImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import mediaevent.BaseMediaEvent;

/**
 * A text track was added; the track is the list's own when it already holds it.
 */
public final class TextTrackAddTrackEvent extends BaseMediaEvent<AddTrackEvent, TextTrack> implements AddTrackEvent {
    /**
     * The factory passes the bridge, the list's player event dispatcher, the list itself and the
     * wrapped event JSON to getOrCreateTrack, and its result becomes the event's track.
     */
    public static final EventFactory<AddTrackEvent, PlayerEventSource> FACTORY = (jsBridge, type, json, list) ->
            new TextTrackAddTrackEvent(type, DateUtil.parseDateFromJson(json),
                    TextTrackFactory.getOrCreateTrack(jsBridge, list.getPlayerEventDispatcher(), (TrackListImpl) list, new JsonObjectWrapper(json)));

    public TextTrackAddTrackEvent(EventType<AddTrackEvent> type, Date date, TextTrack track) {
        super(type, date, track);
    }
}
