/*
 * Builds the audio active-quality event from the player page's JSON. It does not take the quality
 * from the payload's fields. It takes only the payload's quality id and returns the instance the
 * dispatching track already holds for that id. Callers comparing qualities therefore get the
 * track's own objects. The base class stores that quality, and getQuality hands it out.
 */
package event.audio;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.ActiveQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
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

/**
 * Reports the one audio quality a track has switched to. The quality object is the track's own
 * instance, looked up by id. It is not built from the payload.
 */
public final class AudioActiveQualityChangedEvent extends QualityChangedEventBase<AudioQuality, ActiveQualityChangedEvent> implements ActiveQualityChangedEvent {
    public static final EventFactory<ActiveQualityChangedEvent, AbstractMediaTrack<AudioQuality>> FACTORY = new EventFactory() {
        @Override
        public final Event createEvent(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
            // The date comes from DateUtil.parseDateFromJson, which reads a numeric "date" as
            // milliseconds, reads any other value as an ISO string, and uses now when the field is
            // absent. The quality id is read from the nested "quality" object. For example,
            // {"date":1000,"quality":{"id":3}} gives Date(1000) and the track's quality with id 3.
            // The dispatcher is cast to AbstractMediaTrack, so any other dispatcher throws
            // ClassCastException.
            return new AudioActiveQualityChangedEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), (AudioQuality) ((AbstractMediaTrack) eventDispatcher).findQualityById(new JsonObjectWrapper(new JsonObjectWrapper(jSONObject).getNestedObject("quality")).getInt("id")));
        }
    };

    public AudioActiveQualityChangedEvent(EventType<ActiveQualityChangedEvent> eventType, Date date, AudioQuality audioQuality) {
        super(eventType, date, audioQuality);
    }

    @Override
    public String toString() {
        // StringBuilder.append renders the quality through its toString and writes a null quality
        // as "null".
        return JsCalls.wrap(new StringBuilder("audio.ActiveQualityChangedEvent{quality=").append(this.quality), super.toString(), " }");
    }
}
