/*
 * Defines the video event sent when the target qualities change, plus its factory. The factory
 * reads the date with DateUtil and leaves building the list to
 * TargetQualityChangedEvent2.parseQualities. It passes that method both the raw JSON and the
 * dispatching track, so the qualities can be resolved against the track. The base class stores the
 * list, and toString reads it back as qualities.
 */
package event.video;

import android.text.TextUtils;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.ArrayList;
import java.util.Date;

import event.EventTypeImpl;

import event.dispatch.AbstractMediaTrack;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import org.json.JSONObject;

import widget.JsCalls;

import app.player.quality.TargetQualityChangedEvent2;

public final class VideoTargetQualityChangedEvent extends TargetQualityChangedEvent2<VideoQuality> implements TargetQualityChangedEvent {
    public static final EventFactory<AbstractTargetQualityChangedEvent<VideoQuality>, AbstractMediaTrack<VideoQuality>> FACTORY = new EventFactory() {
        @Override
        public final Event createEvent(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
            // The dispatcher is cast to AbstractMediaTrack before any parsing starts, so using
            // this factory with another dispatcher type throws ClassCastException.
            return new VideoTargetQualityChangedEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), TargetQualityChangedEvent2.parseQualities(jSONObject, (AbstractMediaTrack) eventDispatcher));
        }
    };

    public VideoTargetQualityChangedEvent(EventType<TargetQualityChangedEvent> eventType, Date date, ArrayList<VideoQuality> arrayList) {
        super(eventType, date, arrayList);
    }

    @Override
    public String toString() {
        // TextUtils.join writes each quality through its toString and separates them with bare
        // commas, without spaces.
        return JsCalls.wrap(new StringBuilder("video.TargetQualityChangedEvent{qualities=").append(TextUtils.join(",", this.qualities)), super.toString(), " }");
    }
}
