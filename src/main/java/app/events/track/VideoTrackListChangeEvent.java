/*
 * Builds a video TrackListChangeEvent from a JSON message through the static FACTORY. It casts the
 * dispatcher to TrackListImpl and attaches the track the list returns for the uid read from the
 * message. The date comes from the same message, and nothing is built or changed in the list.
 */
package app.events.track;

import app.track.TrackListImpl;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import privemex.CueJsonParser;

import java.util.Date;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import event.dispatch.AbstractMediaTrack;

import event.EventTypeImpl;

import text.StringConcat;

import mediaevent.BaseMediaEvent;

public final class VideoTrackListChangeEvent extends BaseMediaEvent<TrackListChangeEvent, MediaTrack<VideoQuality>> implements TrackListChangeEvent {
    public static final EventFactory<TrackListChangeEvent, TrackListImpl<AbstractMediaTrack<VideoQuality>>> FACTORY = VideoTrackListChangeEvent::createFromJson;
    /**
     * Qualified name of the JavaScript processor function tied to this event type, exposed as a
     * public constant.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";

    public VideoTrackListChangeEvent(EventType eventType, Date date, MediaTrack mediaTrack) {
        super(eventType, date, mediaTrack);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("video.list.TrackListChangeEvent{ "), super.toString(), " }");
    }

    private static VideoTrackListChangeEvent createFromJson(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
        TrackListImpl thisTrackList = (TrackListImpl) eventDispatcher;
        // The uid is read by CueJsonParser.readTrackUid from the whole message, whereas the remove
        // event reads "uid" from the nested "track" object itself.
        return new VideoTrackListChangeEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), (MediaTrack) thisTrackList.getTrackByUid(CueJsonParser.readTrackUid(jSONObject)));
    }
}
