/*
 * Lets JavaScript build an ExoPlayer media source: each add method decodes a JSON list of formats
 * into a TrackGroup, wraps it in a TrackWrapper registered with the shared TheoMediaSource, and
 * returns an ExoSourceBuffer for it. The buffers are also kept here, so endOfStream can end all of
 * them and unload can release them. prepare and retryMediaSource both hand the media source a
 * track-selected action that relays a numeric callback id back to JavaScript. Every method relies
 * on mediaSource, player and exoJSCallbackHandler already being set.
 */
package exo.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroup;

import app.streaming.AudioFormatBuilder;
import app.streaming.TheoExoPlayer;
import app.streaming.TheoMediaSource;
import app.streaming.TrackWrapper;
import app.streaming.VideoFormatBuilder;

import java.util.ArrayList;
import java.util.List;

import json2.JsonDecoder;
import jsbridge.JsCallbackSender;

public final class ExoMediaSource {
    private TheoMediaSource mediaSource;
    private TheoExoPlayer player;
    /**
     * Set by the first prepare, so later prepare calls only re-run track selection instead of
     * preparing the player again.
     */
    private boolean prepared;
    /**
     * Set by endOfStream and read by isEnded; no method shown here resets it, unload included.
     */
    private boolean ended;
    /**
     * Holds every buffer made by the two add methods, in creation order; unload empties it.
     */
    private List<ExoSourceBuffer> sourceBuffers = new ArrayList<>();
    private JsCallbackSender exoJSCallbackHandler;

    @JavascriptInterface
    public ExoSourceBuffer addAudioSourceBuffer(final String trackId, final String formats) {
        // formats is a JSON array, and each element becomes one Format tagged with trackId, so
        // three entries give a TrackGroup of three formats.
        final AudioFormatBuilder[] dataModels = new JsonDecoder().decode(AudioFormatBuilder[].class, formats);
        final Format[] audioFormats = new Format[dataModels.length];
        for (int i = 0; i < dataModels.length; i++) {
            audioFormats[i] = dataModels[i].build(trackId);
        }
        final TrackGroup trackGroup = new TrackGroup(audioFormats);
        // track type 1: audio
        final TrackWrapper trackWrapper = new TrackWrapper(trackId, 1, trackGroup, player.getTrackSelector());
        // The buffer and the media source share this one wrapper, so segments appended through the
        // buffer are the ones the source reads.
        final ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        mediaSource.addTrackWrapper(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    public ExoSourceBuffer addVideoSourceBuffer(final String trackId, final String formats) {
        // Same steps as the audio method, but the elements are decoded as video format builders.
        final VideoFormatBuilder[] dataModels = new JsonDecoder().decode(VideoFormatBuilder[].class, formats);
        final Format[] videoFormats = new Format[dataModels.length];
        for (int i = 0; i < dataModels.length; i++) {
            videoFormats[i] = dataModels[i].build(
                    trackId);
        }
        final TrackGroup trackGroup = new TrackGroup(videoFormats);
        // track type 2: video
        final TrackWrapper trackWrapper = new TrackWrapper(trackId, 2, trackGroup, player.getTrackSelector());
        final ExoSourceBuffer sourceBuffer = new ExoSourceBuffer(trackWrapper, mediaSource);
        mediaSource.addTrackWrapper(trackWrapper);
        sourceBuffers.add(sourceBuffer);
        return sourceBuffer;
    }

    @JavascriptInterface
    public void endOfStream(final long estimatedEndOfStreamInUs) {
        // The duration is stored before the buffers are ended; for a 12 s stream the value is
        // 12000000.
        mediaSource.setDurationUs(estimatedEndOfStreamInUs);
        for (final ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.endOfStream();
        }
        ended = true;
    }

    @JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    @JavascriptInterface
    public void prepare(final long durationInUs, final int callback) {
        // This action runs when tracks are selected: JavaScript is notified first, and only then
        // is the duration applied.
        mediaSource.setTrackSelectedCallback(
                () -> {
                    exoJSCallbackHandler.invokeCallback(callback);
                    mediaSource.setDurationUs(durationInUs);
                });

        if (!prepared) {
            ((SimpleExoPlayer) player).prepare(mediaSource, false, true);
            prepared = true;
        } else {
            // Later calls skip re-preparing and only invalidate the track selector, which makes
            // selection run again.
            player.getTrackSelector().invalidate();
        }
    }

    @JavascriptInterface
    public void retryMediaSource(final int callback) {
        // Unlike prepare, this sets no duration and always prepares the player again, with
        // resetState false so existing state is kept.
        mediaSource.setTrackSelectedCallback(
                () -> {
                    exoJSCallbackHandler.invokeCallback(callback);
                });

        ((SimpleExoPlayer) player).prepare(mediaSource, false, false);
    }

    @JavascriptInterface
    public void unload() {
        // The source listener is cleared before the buffers release their wrappers, and then the
        // list is emptied so later calls here no longer reach those buffers.
        mediaSource.clearSourceListener();
        for (final ExoSourceBuffer sourceBuffer : sourceBuffers) {
            sourceBuffer.unload();
        }
        sourceBuffers.clear();
    }
}
