/*
 * Video variant of the media track: it passes video quality info to the shared base class and
 * names the video event types that the base's onAttached subscribes to.
 */
package event.dispatch;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.ActiveQualityChangedEvent;
import com.valsafen.android.api.event.track.mediatrack.video.VideoTrackEventTypes;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

import event.AbstractEventBridge;

import app.track.TrackImpl;

import qualityinfo.VideoQualityInfo;

import jsbridge2.JsBridge;

import quality.QualityListImpl;

public final class VideoTrack extends AbstractMediaTrack {
    public VideoTrack(JsBridge jsBridge, String str, AbstractEventBridge eventBridge, boolean z, String str2, String str3, int i, String str4, String str5, VideoQualityInfo videoQualityInfo, QualityListImpl qualityListImpl, QualityListImpl qualityListImpl2) {
        super(jsBridge, str, eventBridge, z, str2, str3, i, str4, str5, videoQualityInfo, qualityListImpl, qualityListImpl2);
    }

    /**
     * The base registers a handler for this type and copies each event's quality into the active
     * quality.
     */
    @Override
    public final EventType<ActiveQualityChangedEvent> getActiveQualityChangedEventType() {
        return VideoTrackEventTypes.ACTIVEQUALITYCHANGEDEVENT;
    }

    @Override
    public final EventType<AbstractTargetQualityChangedEvent<VideoQuality>> getTargetQualityChangedEventType() {
        // Events of this type replace the base's cached target-quality list.
        return VideoTrackEventTypes.TARGETQUALITYCHANGEDEVENT;
    }

    /**
     * Returning this lets the base's toString print VideoTrack as the class name.
     */
    @Override
    public final TrackImpl getSelf() {
        return this;
    }
}
