/*
 * Defines the video event sent when the active quality changes, plus a factory that builds it from
 * bridge JSON. The factory reads the event date, then takes the id inside the nested quality
 * object. It resolves that id to a VideoQuality through the dispatching track, so the event holds
 * the track's own quality object.
 */
package event.video;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import event.EventTypeImpl;

import event.dispatch.AbstractMediaTrack;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import json.JsonObjectWrapper;

import org.json.JSONObject;

import widget.JsCalls;

import event.base.QualityChangedEventBase;

public final class VideoActiveQualityChangedEvent extends QualityChangedEventBase<VideoQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {
    public static final EventFactory<ActiveQualityChangedEvent, AbstractMediaTrack<VideoQuality>> FACTORY = new EventFactory() {
        @Override
        public final Event createEvent(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
            // The dispatcher must be an AbstractMediaTrack, or the cast throws ClassCastException.
            // Example: a payload holding {"quality":{"id":3}} calls findQualityById(3) on that
            // track and passes the result to the constructor.
            return new VideoActiveQualityChangedEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), (VideoQuality) ((AbstractMediaTrack) eventDispatcher).findQualityById(new JsonObjectWrapper(new JsonObjectWrapper(jSONObject).getNestedObject("quality")).getInt("id")));
        }
    };

    public VideoActiveQualityChangedEvent(EventType<ActiveQualityChangedEvent> eventType, Date date, VideoQuality videoQuality) {
        super(eventType, date, videoQuality);
    }

    @Override
    public String toString() {
        // Puts the quality first in the builder, then hands the builder, the base class text and
        // the closing brace to JsCalls.wrap.
        return JsCalls.wrap(new StringBuilder("video.ActiveQualityChangedEvent{quality=").append(this.quality), super.toString(), " }");
    }
}
