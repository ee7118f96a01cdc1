/*
 * Base list for media tracks that is given a JsEventBridge. Incoming JSON state updates a track's
 * enabled flag, and iteration runs over a snapshot of trackList.
 */
package tracks;

import app.track.TrackImpl;
import app.track.TrackListImpl;

import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import event.JsEventBridge;
import event.dispatch.AbstractMediaTrack;

import privemex.CueJsonParser;

import json.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"SuspiciousMethodCalls", "rawtypes"})
public abstract class AbstractTrackList<Q extends Quality, T extends AbstractMediaTrack<Q>> extends TrackListImpl implements MediaTrackList<Q> {

    public AbstractTrackList(final JsEventBridge eventBridge) {
        super(eventBridge);
    }

    @Override
    public final void applyTrackState(TrackImpl track, JsonObjectWrapper jsonObjectWrapper) {
        // The cast throws ClassCastException for a TrackImpl that is not an AbstractMediaTrack. A
        // null track or null JSON is ignored, and JSON without an enabled key leaves the track
        // unchanged.
        AbstractMediaTrack mediaTrack = (AbstractMediaTrack) track;
        if (mediaTrack != null && jsonObjectWrapper != null) {
            JsonObjectWrapper wrapper = CueJsonParser.unwrap(jsonObjectWrapper);
            if (wrapper.has("enabled")) {
                mediaTrack.setEnabledValue(wrapper.getBoolean("enabled"));
            }
        }
    }

    @Override
    public final Iterator<MediaTrack<Q>> iterator() {
        // Copying first means changes to trackList during iteration do not affect the loop, and
        // remove on the returned iterator touches only the copy.
        List<MediaTrack<Q>> tracksListCopy = new ArrayList<>(trackList);
        return tracksListCopy.iterator();
    }

}
