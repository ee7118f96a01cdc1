/*
 * Turns ID3 tags carried as cues on metadata text tracks into TimedMetadata notifications for a
 * Yospace session. addListeners subscribes to the track list, and each added metadata track gets
 * an exit-cue processor, recorded per track so it can be detached when that track is removed. When
 * a cue exits, handleExitCue gathers the tag of that cue and of the following cues ending at the
 * same time, builds one TimedMetadata from them and notifies metadataSource. Cues used this way go
 * into markedCues, so a later exit of a marked cue is skipped once and the mark dropped;
 * removeListeners clears the marks and unsubscribes.
 */
package ssai.yospace;

import android.util.Pair;

import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
import com.valsafen.android.api.event.track.texttrack.TextTrackEventTypes;
import com.valsafen.android.api.event.track.texttrack.list.AddTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.RemoveTrackEvent;
import com.valsafen.android.api.event.track.texttrack.list.TextTrackListEventTypes;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.TextTrackKind;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;
import com.valsafen.android.internal.event.EventProcessor;
import com.yospace.hls.TimedMetadata;
import com.yospace.util.event.EventSourceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import ads.yospace.ParameterPair;
import event.AbstractEventBridge;
import json.JsonObjectWrapper;
import app.texttrack.TextTrackImpl;
import app.track.TrackImpl;
import texttracks.PlayerEventSource;

public final class Id3MetadataHandler {
    /**
     * Only one exit processor is held. Each new METADATA track replaces it, and removal uses
     * the processor recorded for the removed track.
     */
    private EventProcessor<ExitCueEvent> exitEventEventProcessor;

    /**
     * Maps each metadata track to the exit processor registered on it, so a RemoveTrackEvent
     * detaches that track's own processor rather than the latest one held above.
     */
    private final Map<TextTrack, EventProcessor<ExitCueEvent>> exitProcessorsByTrack = new HashMap<>();
    
    /**
     * Base for exit-cue processors that remember the track they were attached to; as an inner
     * class, each instance belongs to one handler.
     */
    public abstract class ExitCueProcessor implements EventProcessor<ExitCueEvent> {
        public final TextTrack track;

        public ExitCueProcessor(TextTrackImpl track) {
            super();
            this.track = track;
        }
    }

    /**
     * Cues whose tags already went into a notification. It is a list, so contains and remove use
     * equals and remove drops a single occurrence.
     */
    private List<TextTrackCue> markedCues = new ArrayList<>();
    /**
     * Source of ADDTRACK and REMOVETRACK events; its dispatcher is used both to subscribe and to
     * unsubscribe the two processors below.
     */
    private final PlayerEventSource textTrackList;
    /**
     * Receives every TimedMetadata built from exiting cues; LiveSessionHandler hands this same
     * source to its session.
     */
    private final EventSourceImpl<TimedMetadata> metadataSource;

    public Id3MetadataHandler(PlayerEventSource textTrackList, EventSourceImpl<TimedMetadata> metadataSource) {
        this.textTrackList = textTrackList;
        this.metadataSource = metadataSource;
    }

    private String TAG = (Id3MetadataHandler.class).getSimpleName();

    private EventProcessor<AddTrackEvent> addTrackEventEventProcessor = new EventProcessor<AddTrackEvent>() {
        @Override
        public void handle(final AddTrackEvent context, final JsonObjectWrapper eventArgs) {
            // Add EXIT_CUE listener to all of the METADATA tracks as they appear.
            AddTrackEvent addTrackEvent = context;

            // Only tracks whose kind string equals the METADATA type get an exit processor; other
            // kinds are ignored.
            if (((TextTrack) addTrackEvent.getTrack()).getKind().equals(TextTrackKind.METADATA.getType())) {
                if (addTrackEvent.getTrack() != null) {
                    TextTrackImpl track = (TextTrackImpl) addTrackEvent.getTrack();

                    // The new processor becomes the handler's current one and is then registered
                    // on the track's own dispatcher for EXITCUE.
                    setExitEventProcessor(Id3MetadataHandler.this, new ExitCueTrackProcessor(Id3MetadataHandler.this, track));

                    AbstractEventBridge playerEventDispatcher = ((TrackImpl) track).playerEventDispatcher;
                    playerEventDispatcher.addHandler(track, TextTrackEventTypes.EXITCUE,
                            getExitEventProcessor(Id3MetadataHandler.this), playerEventDispatcher.eventProcessorsMap);
                    // Recorded per track so that removal detaches the processor made for this
                    // track, even after later tracks replaced the current one.
                    exitProcessorsByTrack.put(track, Id3MetadataHandler.this.exitEventEventProcessor);
                }
            }
        }
    };

    private EventProcessor<RemoveTrackEvent> removeTrackEventEventProcessor = new EventProcessor<RemoveTrackEvent>() {
        @Override
        public void handle(final RemoveTrackEvent context, final JsonObjectWrapper eventArgs) {
            // Remove EXIT_CUE listener from a METADATA track when it is removed.

            RemoveTrackEvent removeTrackEvent = context;

            if (((TextTrack) removeTrackEvent.getTrack()).getKind().equals(TextTrackKind.METADATA.getType())) {
                if (removeTrackEvent.getTrack() != null) {
                    TrackImpl track = (TextTrackImpl) removeTrackEvent.getTrack();

                    // remove both fetches and forgets the entry; a track that was never recorded
                    // yields null and nothing is detached.
                    EventProcessor<ExitCueEvent> exitProcessor = exitProcessorsByTrack.remove(track);
                    if (exitProcessor != null) {
                        track.playerEventDispatcher.removeDispatcherProcessor(track, TextTrackEventTypes.EXITCUE, exitProcessor);
                    }
                }
            }
        }
    };

    /**
     * LiveSessionHandler calls this from registerEventListeners, after setupSession has given the
     * session the metadata source.
     */
    public void addListeners() {
        this.textTrackList.getPlayerEventDispatcher().addProcessor(this.textTrackList, TextTrackListEventTypes.ADDTRACK, this.addTrackEventEventProcessor);
        this.textTrackList.getPlayerEventDispatcher().addProcessor(this.textTrackList, TextTrackListEventTypes.REMOVETRACK, this.removeTrackEventEventProcessor);
    }

    /**
     * Marks are cleared so a later session skips no cues; only the two track-list processors are
     * removed here, while per-track exit processors are detached only by REMOVETRACK.
     */
    public void removeListeners() {
        this.markedCues.clear();
        this.textTrackList.getPlayerEventDispatcher().removeDispatcherProcessor(this.textTrackList, TextTrackListEventTypes.ADDTRACK, this.addTrackEventEventProcessor);
        this.textTrackList.getPlayerEventDispatcher().removeDispatcherProcessor(this.textTrackList, TextTrackListEventTypes.REMOVETRACK, this.removeTrackEventEventProcessor);
    }

    /**
     * Returns null when the cue has no content or its "content" value does not parse as a
     * ParameterPair.
     */
    public static ParameterPair parseCueMetadata(TextTrackCue cue) {
        if (cue.getContent() != null) {
            try {
                // The tag itself is carried as JSON in the cue's "content" field.
                return (ParameterPair) new Gson().fromJson(cue.getContent().get("content").toString(), ParameterPair.class);
            } catch (JsonParseException | JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the tag collected under key, or null when no gathered cue carried that key.
     */
    public static ParameterPair findMetadata(ParameterPair.ParameterKey key, HashMap<ParameterPair.ParameterKey, Pair<ParameterPair, TextTrackCue>> ids) {
        ParameterPair result = null;
        Pair<ParameterPair, TextTrackCue> value = ids.get(key);
        if (value != null) {
            result = value.first;
        }

        return result;
    }

    public static void handleExitCue(Id3MetadataHandler handler, TextTrack track, TextTrackCue exitingCue) {
        // A marked cue already contributed to an earlier notification, so its exit only removes
        // the mark (else branch) and notifies nothing.
        boolean proceedWithMetadataFound = exitingCue != null && handler.markedCues.contains(exitingCue);

        if (!proceedWithMetadataFound) {
            HashMap<ParameterPair.ParameterKey, Pair<ParameterPair, TextTrackCue>> ids = new HashMap<>();

            if (exitingCue != null && track != null && track.getCues() != null) {
                // Reference end time for grouping: a later cue counts as part of the same tag set
                // when its end time is within 0.0001 of this.
                double id3TagExitTime = exitingCue.getEndTime();

                TextTrackCueList cues = track.getCues();

                ParameterPair exitingTag = parseCueMetadata(exitingCue);

                // Collect the tag of the exiting cue and the tags of the following cues that end at the same time.
                boolean pendingExitCue = false;
                TextTrackCue id3Cue;
                // Cues are scanned in list order; those before the exiting cue, found by matching
                // id, are ignored, and only the ones after it are candidates.
                for (int index = 0; index < cues.length(); ++index) {
                    id3Cue = cues.getItem(index);
                    if (!pendingExitCue) {
                        String cueId = cues.getItem(index).getId();
                        if (cueId.equals(exitingCue.getId())) {
                            if (exitingTag != null) {
                                ids.put(exitingTag.getId(), new Pair(exitingTag, id3Cue));
                            }

                            pendingExitCue = true;
                        }
                    } else {
                        ParameterPair cueTag = parseCueMetadata(id3Cue);

                        // Example: the exiting cue ends at 12.5; a following cue ending at
                        // 12.50005 joins the set, one ending at 12.6 is skipped and the scan goes
                        // on.
                        if (Math.abs(id3Cue.getEndTime() - id3TagExitTime) < 0.0001 && cueTag != null) {
                            // Meeting another tag with the exiting tag's key ends the scan, since
                            // that tag starts the next set.
                            if (exitingTag != null && exitingTag.getId() == cueTag.getId()) {
                                break;
                            }
                            // A later tag with a key already collected replaces the earlier entry
                            // and its cue.
                            ids.put(cueTag.getId(), new Pair(cueTag, id3Cue));
                        }
                    }
                }
            }

            TimedMetadata metadata = null;
            ParameterPair ymid = findMetadata(ParameterPair.ParameterKey.YMID, ids);
            ParameterPair yseq = findMetadata(ParameterPair.ParameterKey.YSEQ, ids);
            ParameterPair ytyp = findMetadata(ParameterPair.ParameterKey.YTYP, ids);
            ParameterPair ydur = findMetadata(ParameterPair.ParameterKey.YDUR, ids);
            ParameterPair yprg = findMetadata(ParameterPair.ParameterKey.YPRG, ids);

            // A full YMID, YSEQ, YTYP and YDUR set is preferred; otherwise a YPRG tag alone yields
            // metadata with 0.0 as its second argument; with neither, nothing is notified or
            // marked.
            if (ymid != null && yseq != null && ytyp != null && ydur != null) {
                metadata = TimedMetadata.createFromId3Tags(ymid.getText(), yseq.getText(), ytyp.getText(), ydur.getText());
            } else if (yprg != null) {
                metadata = TimedMetadata.createFromId3Tags(yprg.getText(), 0.0F);
            }

            if (metadata != null) {
                handler.metadataSource.notify(metadata);

                // Each cue that contributed a tag, the exiting one included, is marked so that its
                // own exit event is skipped once.
                Iterator<Map.Entry<ParameterPair.ParameterKey, Pair<ParameterPair, TextTrackCue>>> iterator = ids.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<ParameterPair.ParameterKey, Pair<ParameterPair, TextTrackCue>> entry = iterator.next();

                    final TextTrackCue cue = entry.getValue().second;
                    if (cue != null) {
                        handler.markedCues.add(cue);
                    }
                }
            }
        } else {
            if (exitingCue != null) {
                handler.markedCues.remove(exitingCue);
            }
        }
    }

    /**
     * Static accessors let the per-track processor code reach the handler's private
     * current-processor field.
     */
    public static void setExitEventProcessor(Id3MetadataHandler handler, ExitCueTrackProcessor exitEventEventProcessor) {
        handler.exitEventEventProcessor = exitEventEventProcessor;
    }

    public static EventProcessor getExitEventProcessor(Id3MetadataHandler handler) {
        return handler.exitEventEventProcessor;
    }
}
