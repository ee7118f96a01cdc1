/*
 * Builds the audio target-quality event from the player page's JSON. It carries a list rather than
 * a single quality. TargetQualityChangedEvent2.parseQualities resolves that list against the track
 * that dispatched the event, so the entries are the track's own quality objects rather than
 * copies. The event itself only stores the list and prints it.
 */
package event.audio;

import android.text.TextUtils;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.TargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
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

/**
 * Carries the list of target audio qualities for a track. Each entry is resolved against the track
 * that dispatched the event.
 */
public final class AudioTargetQualityChangedEvent extends TargetQualityChangedEvent2<AudioQuality> implements TargetQualityChangedEvent {
    public static final EventFactory<AbstractTargetQualityChangedEvent<AudioQuality>, AbstractMediaTrack<AudioQuality>> FACTORY = new EventFactory() {
        @Override
        public final Event createEvent(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
            // The date follows DateUtil.parseDateFromJson: a numeric "date" is milliseconds, a
            // string is ISO 8601, and an absent field means now. The dispatcher is cast to
            // AbstractMediaTrack before parsing, so any other dispatcher throws
            // ClassCastException.
            return new AudioTargetQualityChangedEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), TargetQualityChangedEvent2.parseQualities(jSONObject, (AbstractMediaTrack) eventDispatcher));
        }
    };

    public AudioTargetQualityChangedEvent(EventType<TargetQualityChangedEvent> eventType, Date date, ArrayList<AudioQuality> arrayList) {
        super(eventType, date, arrayList);
    }

    @Override
    public String toString() {
        // TextUtils.join puts a comma with no spaces between each quality's toString. Two
        // qualities a and b print as "a,b", and an empty list prints as nothing between the
        // braces.
        return JsCalls.wrap(new StringBuilder("audio.TargetQualityChangedEvent{qualities=").append(TextUtils.join(",", this.qualities)), super.toString(), " }");
    }
}
