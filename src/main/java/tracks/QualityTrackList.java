/*
 * Fixes AbstractTrackList's track type to AbstractMediaTrack<Q>, so subclasses name only the
 * quality type; the constructor only forwards the bridge.
 */
package tracks;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import event.JsEventBridge;
import event.dispatch.AbstractMediaTrack;

public abstract class QualityTrackList<Q extends Quality> extends AbstractTrackList<Q, AbstractMediaTrack<Q>> {
    public QualityTrackList(final JsEventBridge eventBridge) {
        super(eventBridge);
    }
}
