/*
 * An event for a change to a text track the list already holds. Its factory reads the date from
 * the JSON and looks the track up instead of building one.
 */
package texttracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import jsbridge2.DateUtil;
import mediaevent.BaseMediaEvent;
import privemex.CueJsonParser;

/**
 * A text track of the list changed.
 */
public final class TextTrackListChangeEvent extends BaseMediaEvent<TrackListChangeEvent, TextTrack> implements TrackListChangeEvent {
    /**
     * The uid comes from the JSON's nested track object: a track of {uid: 3}, for example, fetches
     * the list entry whose uid is 3.
     */
    public static final EventFactory<TrackListChangeEvent, PlayerEventSource> FACTORY = (jsBridge, type, json, list) ->
            new TextTrackListChangeEvent(type, DateUtil.parseDateFromJson(json), list.getTrackByUid(CueJsonParser.readTrackUid(json)));

    public TextTrackListChangeEvent(EventType<TrackListChangeEvent> type, Date date, TextTrack track) {
        super(type, date, track);
    }
}
