/*
 * Builds a video RemoveTrackEvent from a JSON message through the static FACTORY. The dispatcher
 * must be a TrackListImpl. The removed track is looked up in it by the uid inside the message's
 * nested "track" object. No track is created here; the event carries whatever the lookup returns,
 * and the date is parsed from the message.
 */
package app.events.track;

import app.track.TrackListImpl;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import json.JsonObjectWrapper;

import event.dispatch.AbstractMediaTrack;

import event.EventTypeImpl;

import text.StringConcat;

import mediaevent.BaseMediaEvent;

public final class RemoveVideoTrackEvent extends BaseMediaEvent<RemoveTrackEvent, MediaTrack<VideoQuality>> implements RemoveTrackEvent {
    public static final EventFactory<RemoveTrackEvent, TrackListImpl<AbstractMediaTrack<VideoQuality>>> FACTORY = RemoveVideoTrackEvent::createFromJson;

    public RemoveVideoTrackEvent(EventType eventType, Date date, AbstractMediaTrack abstractMediaTrack) {
        super(eventType, date, abstractMediaTrack);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("video.list.RemoveTrackEvent{ "), super.toString(), " }");
    }

    private static RemoveVideoTrackEvent createFromJson(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
        TrackListImpl thisTrackList = (TrackListImpl) eventDispatcher;
        // Matching is by the numeric uid in "track", not by the JS reference that the add event
        // uses.
        AbstractMediaTrack<VideoQuality> videoTrack = (AbstractMediaTrack) thisTrackList.getTrackByUid(new JsonObjectWrapper(new JsonObjectWrapper(jSONObject).getNestedObject("track")).getInt("uid"));
        return new RemoveVideoTrackEvent(eventTypeImpl, DateUtil.parseDateFromJson(jSONObject), videoTrack);
    }
}
