/*
 * Java mirror of a JavaScript text track. It holds mode, ready state, type, the full cue list and
 * the active-cue list. After onAttached registers four event processors on the shared dispatcher,
 * JS events keep this state current: CHANGE updates mode, ready state and active cues; CUECHANGE
 * updates active cues; ADDCUE and REMOVECUE edit the cue list. Changing the mode from Java runs a
 * script and leaves the local field alone, so the local value changes only when a CHANGE event
 * arrives. JavaScript can also send add-cue JSON into the dispatcher through handleAddCueEvent.
 */
package app.texttrack;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.track.texttrack.AddCueEvent;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;
import com.valsafen.android.internal.event.EventProcessor;

import app.track.TrackImpl;

import event.AbstractEventBridge;

import privemex.JsStrings;
import privemex.CueJsonParser;

import cue.TextTrackCueFactory;
import cue.TextTrackCueImpl;

import cuelist.CueList;

import java.util.ArrayList;
import java.util.List;

import jsbridge2.JsBridge;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TextTrackImpl extends TrackImpl implements TextTrack {
    private final AbstractEventBridge playerEventDispatcher;
    private final String inBandMetadataTrackDispatchType;
    /**
     * Mutable, but written only through updateMode and updateReadyState, which applyUpdate calls
     * while handling CHANGE events.
     */
    private TextTrackMode mode;
    private TextTrackReadyState readyState;
    private final TextTrackType type;
    /**
     * Both lists are final and changed in place (replace, add, remove, reset), so CueList objects
     * already handed out by the getters stay current.
     */
    private final CueList cues;
    private final CueList activeCues;

    public TextTrackImpl(JsBridge javaScript, String jsTrackRef, AbstractEventBridge playerEventDispatcher, String kind, String id, int uid, String label, String language, String inBandMetadataTrackDispatchType, TextTrackMode mode, TextTrackReadyState readyState, TextTrackType type, CueList cues, CueList activeCues) {
        super(javaScript, jsTrackRef, playerEventDispatcher, kind, id, uid, label, language);
        this.playerEventDispatcher = playerEventDispatcher;
        this.inBandMetadataTrackDispatchType = inBandMetadataTrackDispatchType;
        this.mode = mode;
        this.readyState = readyState;
        this.type = type;
        this.cues = cues;
        this.activeCues = activeCues;
    }

    /**
     * Replaces the active cues with the given ones, resolved against the track's cue list.
     */
    public static void updateActiveCues(TextTrackImpl track, JsonArrayWrapper newActiveCuesJsonArray) {
        // Placeholders are built exactly as in TextTrackFactory: no dispatcher, no ref id, type
        // NONE.
        List<TextTrackCueImpl> activeCues = new ArrayList<TextTrackCueImpl>();
        for (int i = 0; i < newActiveCuesJsonArray.length(); i++) {
            JSONObject cueJsonObject = newActiveCuesJsonArray.getJsonObjectAt(i);
            activeCues.add(TextTrackCueFactory.create(null, null, cueJsonObject, TextTrackType.NONE));
        }
        // Resolving against the track's full cue list means the active list holds what resolve
        // returns from the track's own cues.
        List<TextTrackCueImpl> activeCuesOnce = track.cues.resolve(activeCues);
        // The active list is replaced in place because the field is final and callers may already
        // hold this same CueList.
        track.activeCues.replace(activeCuesOnce);

    }

    public static void applyUpdate(TextTrackImpl track, JsonObjectWrapper nestedObject) {
        // A field is applied only when its from(...) call is non-null; on null, the track keeps
        // its previous mode or ready state.
        TextTrackMode newTrackMode = TextTrackMode.from(nestedObject.getString("mode"));
        if (newTrackMode != null) {
            track.updateMode(newTrackMode);
        }
        TextTrackReadyState newReadyState = TextTrackReadyState.from(nestedObject.getInt("readyState"));
        if (newReadyState != null) {
            track.updateReadyState(newReadyState);
        }
    }

    @Override
    public void onAttached() {
        {
            // CHANGE payloads are unwrapped first. Mode and ready state are applied, then the
            // active cues are rebuilt from the same nested object.
            final class ChangeEventProcessor implements EventProcessor {
                @Override
                public void handle(final Event genericEvent, final JsonObjectWrapper eventJsonWrapper) {
                    final ChangeEvent changeEvent = ((ChangeEvent) genericEvent);
                    JsonObjectWrapper nestedObject = CueJsonParser.unwrap(eventJsonWrapper);
                    TextTrackImpl.applyUpdate(TextTrackImpl.this, nestedObject);
                    JSONArray jsonActiveCuesList = nestedObject.getJsonArray("activeCues");
                    JsonArrayWrapper activeCuesArray = new JsonArrayWrapper(jsonActiveCuesList);
                    TextTrackImpl.updateActiveCues(TextTrackImpl.this, activeCuesArray);
                }
            }
            // Each processor is registered with this track as its owner, the same object reset
            // later passes to disposeDispatcher.
            playerEventDispatcher.addHandler(this, TextTrackEventTypes.CHANGE, new ChangeEventProcessor(), playerEventDispatcher.eventProcessorsMap);
        }
        {
            final class CueChangeEventProcessor implements EventProcessor {
                @Override
                public void handle(final Event event, final JsonObjectWrapper eventJsonWrapper) {
                    final CueChangeEvent cueChangeEvent = (CueChangeEvent) event;
                    // CUECHANGE reads its active cues from the "liteData" object, not the
                    // unwrapped payload, and updates nothing else.
                    JSONObject liteDataJsonObject = eventJsonWrapper.getNestedObject("liteData");
                    JsonObjectWrapper liteData = new JsonObjectWrapper(liteDataJsonObject);
                    JSONArray jsonActiveCuesList = liteData.getJsonArray("activeCues");
                    JsonArrayWrapper activeCuesArray = new JsonArrayWrapper(jsonActiveCuesList);
                    TextTrackImpl.updateActiveCues(TextTrackImpl.this, activeCuesArray);
                }
            }
            playerEventDispatcher.addHandler(this, TextTrackEventTypes.CUECHANGE, new CueChangeEventProcessor(), playerEventDispatcher.eventProcessorsMap);
        }
        {
            final class AddCueEventProcessor implements EventProcessor {
                @Override
                public void handle(final Event event, final JsonObjectWrapper eventJsonWrapper) {
                    final AddCueEvent addCueEvent = (AddCueEvent) event;
                    // The cue arrives already built on the event, and the cast requires it to be a
                    // TextTrackCueImpl; it is added directly without resolving.
                    final TextTrackCueImpl addedCue = (TextTrackCueImpl) addCueEvent.getCue();
                    TextTrackImpl.this.getCueList().add(addedCue);
                }
            }
            playerEventDispatcher.addHandler(this, TextTrackEventTypes.ADDCUE, new AddCueEventProcessor(), playerEventDispatcher.eventProcessorsMap);
        }
        {
            final class RemoveCueEventProcessor implements EventProcessor {
                @Override
                public void handle(final Event event, final JsonObjectWrapper eventJsonObjectWrapper) {
                    final RemoveCueEvent removeCueEvent = (RemoveCueEvent) event;
                    JSONObject cueJsonObject = CueJsonParser.parseType(eventJsonObjectWrapper.getJsonObject());
                    // The removed cue is given to the CueList as a placeholder built from the
                    // parsed JSON, so which entry goes depends on how CueList.remove matches cues.
                    TextTrackImpl.this.getCueList().remove(TextTrackCueFactory.create(null, null, cueJsonObject, TextTrackType.NONE));
                    int jsObjectRefId = eventJsonObjectWrapper.getInt("jsObjectRefId");
                    // Removes the cue's entry in the JS-side cueMirroringMap under the event's
                    // jsObjectRefId; the script's result is discarded through NOOP_HANDLER.
                    TextTrackImpl.this.javaScript.evaluateJsWithCallback(JsStrings.concat("valsafenEventProcessors.cueMirroringMap.remove(", jsObjectRefId, ");"), JsBridge.NOOP_HANDLER);
                }
            }
            playerEventDispatcher.addHandler(this, TextTrackEventTypes.REMOVECUE, new RemoveCueEventProcessor(), playerEventDispatcher.eventProcessorsMap);
        }
    }

    public void updateMode(TextTrackMode mode) {
        this.mode = mode;
    }

    public void updateReadyState(TextTrackReadyState readyState) {
        this.readyState = readyState;
    }

    public TextTrackCueList getActiveCues() {
        return activeCues;
    }

    public TextTrackCueList getCues() {
        return cues;
    }

    public String getInBandMetadataTrackDispatchType() {
        return inBandMetadataTrackDispatchType;
    }

    public TextTrackMode getMode() {
        return mode;
    }

    public TextTrackReadyState getReadyState() {
        return readyState;
    }

    public TextTrackType getType() {
        return type;
    }

    /**
     * Returns the same object as getCues, typed as CueList so the event processors can add and
     * remove cues.
     */
    public CueList getCueList() {
        return cues;
    }

    @JavascriptInterface
    public void handleAddCueEvent(final String json) {
        playerEventDispatcher.handleEvent(getJsRef(), TextTrackEventTypes.ADDCUE.getName(), json);
    }

    @Override
    public void reset() {
        // Disposal is done through the dispatcher before the full cue list is reset.
        playerEventDispatcher.disposeDispatcher(this);
        cues.reset();
    }

    @Override
    public void setMode(final TextTrackMode mode) {
        // Only the JS track's mode is assigned. For example, if getMode returns "hidden", the
        // script ends in ".mode = 'hidden'". The mode field stays unchanged until a CHANGE event
        // is handled, and a null mode throws here.
        String modeStr = mode.getMode();
        StringBuilder modeUpdateBuilder = new StringBuilder("-fill JS track here-.mode = '");
        modeUpdateBuilder.append(modeStr).append("'");
        runScript(modeUpdateBuilder.toString());
    }

    @Override
    public TrackImpl getSelf() {
        return this;
    }

    public String toString() {
        // The TrackImpl fields from super.toString are appended after this class's closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("TextTrackImpl{");
        sb.append("inBandMetadataTrackDispatchType='").append(inBandMetadataTrackDispatchType).append('\'');
        sb.append(", mode=").append(mode);
        sb.append(", readyState=").append(readyState);
        sb.append(", type=").append(type);
        sb.append(", cues=").append(cues);
        sb.append(", activeCues=").append(activeCues);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }
}
