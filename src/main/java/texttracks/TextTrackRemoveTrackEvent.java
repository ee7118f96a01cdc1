/*
 * An event for a text track leaving the list. Its factory takes the date from the event JSON and
 * finds the track by uid instead of building one.
 */
package texttracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import jsbridge2.DateUtil;
import mediaevent.BaseMediaEvent;
import privemex.CueJsonParser;

/**
 * A text track was removed.
 */
public final class TextTrackRemoveTrackEvent extends BaseMediaEvent<RemoveTrackEvent, TextTrack> implements RemoveTrackEvent {
    /**
     * The uid is read from the JSON's nested track object, and getTrackByUid on the list supplies
     * the track the event reports.
     */
    public static final EventFactory<RemoveTrackEvent, PlayerEventSource> FACTORY = (jsBridge, type, json, list) ->
            new TextTrackRemoveTrackEvent(type, DateUtil.parseDateFromJson(json), list.getTrackByUid(CueJsonParser.readTrackUid(json)));

    public TextTrackRemoveTrackEvent(EventType<RemoveTrackEvent> type, Date date, TextTrack track) {
        super(type, date, track);
    }
}
