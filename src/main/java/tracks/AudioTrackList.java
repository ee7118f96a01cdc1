/*
 * Audio variant of QualityTrackList that supplies the audio add, remove and change event type
 * constants and the reference string player.audioTracks.
 */
package tracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AudioTrackListEventTypes;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

import event.JsEventBridge;

public final class AudioTrackList extends QualityTrackList<AudioQuality> {

    public AudioTrackList(final JsEventBridge eventBridge) {
        super(eventBridge);
    }

    @Override
    public final EventType<AddTrackEvent> getAddTrackEventType() {
        // Each getter returns a fixed constant from AudioTrackListEventTypes, so the event types
        // never vary between instances.
        return AudioTrackListEventTypes.ADDTRACK;
    }

    @Override
    public final EventType<RemoveTrackEvent> getRemoveTrackEventType() {
        return AudioTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public final EventType<TrackListChangeEvent> getTrackChangeEventType() {
        return AudioTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public final String getJsRef() {
        // The class adds no behaviour beyond these constants; VideoTrackList differs only in its
        // video constants and in returning player.videoTracks.
        return "player.audioTracks";
    }
}
