/*
 * Video variant of QualityTrackList that supplies the video add, remove and change event type
 * constants and the reference string player.videoTracks.
 */
package tracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.VideoTrackListEventTypes;
import com.valsafen.android.api.event.track.tracklist.TrackListEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

import event.JsEventBridge;
import event.dispatch.AbstractMediaTrack;

public final class VideoTrackList extends QualityTrackList<VideoQuality> {

    public VideoTrackList(final JsEventBridge eventBridge) {
        super(eventBridge);
    }

    @Override
    public final EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getAddTrackEventType() {
        // Unlike AudioTrackList, these getters declare bounded wildcard types rather than concrete
        // event classes. Add and remove are bounded over MediaTrack<VideoQuality>, while the
        // change type bounds its track as a supertype of AbstractMediaTrack<VideoQuality>.
        return VideoTrackListEventTypes.ADDTRACK;
    }

    @Override
    public final EventType<? extends TrackListEvent<?, MediaTrack<VideoQuality>>> getRemoveTrackEventType() {
        return VideoTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public final EventType<? extends TrackListEvent<?, ? super AbstractMediaTrack<VideoQuality>>> getTrackChangeEventType() {
        return VideoTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public final String getJsRef() {
        return "player.videoTracks";
    }
}
