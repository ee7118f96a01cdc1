/*
 * Specializes the generic track list for text tracks. It supplies the text-track event types for
 * add, remove and change, and names player.textTracks as the JavaScript object the list follows.
 * It also applies a track's JSON state to the matching TextTrackImpl.
 */
package texttracks;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;

import java.util.ArrayList;
import java.util.Iterator;

import app.texttrack.TextTrackImpl;
import app.track.TrackImpl;
import event.JsEventBridge;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import privemex.CueJsonParser;

/**
 * The player's text track list: it follows the JavaScript player's text tracks.
 */
public final class PlayerEventSource extends app.track.TrackListImpl<TextTrackImpl> implements TextTrackList {
    private final JsBridge javaScript;

    public PlayerEventSource(JsEventBridge eventBridge, JsBridge javaScript) {
        super(eventBridge);
        this.javaScript = javaScript;
    }

    @Override
    public final EventType<AddTrackEvent> getAddTrackEventType() {
        return TextTrackListEventTypes.ADDTRACK;
    }

    @Override
    public final EventType<RemoveTrackEvent> getRemoveTrackEventType() {
        return TextTrackListEventTypes.REMOVETRACK;
    }

    @Override
    public final EventType<TrackListChangeEvent> getTrackChangeEventType() {
        return TextTrackListEventTypes.TRACKLISTCHANGE;
    }

    @Override
    public final void applyTrackState(TrackImpl track, JsonObjectWrapper json) {
        // A null track is ignored. Otherwise the object under the JSON's track key is handed to
        // applyUpdate, and the cast relies on the track being a TextTrackImpl.
        if (track != null) {
            TextTrackImpl.applyUpdate((TextTrackImpl) track, CueJsonParser.unwrap(json));
        }
    }

    @Override
    public final String getJsRef() {
        return "player.textTracks";
    }

    @Override
    public final Iterator<TextTrack> iterator() {
        // Iterates over a copy, so tracks added or removed while a caller loops do not disturb
        // that loop.
        return new ArrayList<TextTrack>(trackList).iterator();
    }
}
