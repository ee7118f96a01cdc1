/*
 * Implements the native Player API over a JavaScript player running in a WebView. Every command is
 * sent as a JS expression through JsBridge, and every query either returns a cached field or
 * evaluates JS and hands the parsed result to a callback. The cached fields are kept current by
 * event processors registered in the constructor, which write them through the static assign
 * helpers at the bottom. Setting a source runs it through a stack of pre-processors, seeded in the
 * constructor with the metrics tracker, before the serialized source reaches JS. Integrations such
 * as native IMA ads are reset on each source change and destroyed in destroy, together with the
 * metrics timer and the content protection bridge.
 */
package player2;

import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.valsafen.android.api.ValsaFenConfig;
import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.api.player.Player;
import com.valsafen.android.api.player.PreloadType;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.yospace.Yospace;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;
import com.valsafen.android.internal.webview.CustomWebView;

import ads.ValsaTecImpl;
import ads.model.AdsImpl;
import abr.JsAbrController;
import app.ads2.ImaIntegration;
import app.player.drm.ContentProtectionRegistry;
import event.AbstractEventBridge;
import event.JsEventBridge;
import global.init.GlobalSettingsImpl;
import privemex.AdParser;
import jsbridge2.JsBridge;
import json.JsonArrayWrapper;
import texttracks.PlayerEventSource;
import metrics.MetricsTracker;
import player.core.FullScreenException;
import timeranges.TimeRangesParser;
import drm.ContentProtectionBridge;
import vr.VRImpl;
import yospace.YospaceImpl;
import tracks.AudioTrackList;
import tracks.QualityTrackList;
import tracks.VideoTrackList;
import analytics.AgamaAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;

public final class PlayerImpl implements Player, InternalEventDispatcher<PlayerEvent> {

    /**
     * Returned by getJsRef; the JS expressions in this class spell the same global name out
     * literally rather than using this constant.
     */
    public static final String JS_OBJECT_NAME = "player";

    /**
     * Log tag for the errors that getVR, getValsaTec and getYospace write before returning null.
     */
    private static final String TAG = "ValsaFen";

    // (note: some of these values will be replaced by a first property fetch when the player is initialized)
    private boolean autoplay = false;
    /**
     * Null until assignError stores a message; getError returns it as is.
     */
    private String error;
    /**
     * Cached values for the synchronous getters, which return them directly without querying JS,
     * so they reflect the last event or setter seen.
     */
    private double duration = 0.0;
    private double currentTime = 0.0;
    /**
     * Set by assignSource once a setSource chain finishes, or directly by setSrc; getSrc reads its
     * first entry.
     */
    private SourceDescription source = null;
    private double volume = 1.0;
    private boolean ended = false;
    /**
     * Starts true; PlayProcessor clears it and PauseProcessor sets it, so native play and pause
     * calls alone do not change it.
     */
    private boolean paused = true;
    private boolean muted = false;
    private PreloadType preload = PreloadType.AUTO;
    private ReadyState readyState = ReadyState.HAVE_NOTHING;
    /**
     * Raised by SeekingProcessor and lowered by SeekedProcessor.
     */
    private boolean seeking = false;
    /**
     * Starts at 1.0 (normal speed); within this class only assignPlaybackRate changes it.
     */
    private double playbackRate = 1.0;

    // pre-processors that may change a source before it is handed to the JS player
    private List<AsyncSourceChangePreProcessor> sourceMutators = new ArrayList<AsyncSourceChangePreProcessor>();
    // integrations (e.g. native IMA ads), reset on every source change and destroyed with the player
    private List<Integration> integrations = new ArrayList<Integration>();

    /**
     * Channel for every JS expression this class evaluates; public and also returned by
     * getJavaScript.
     */
    public final JsBridge javaScript;
    /**
     * Serves as both the text track list and the text track controller, and is cleared with the
     * audio and video lists in resetTracks.
     */
    private final PlayerEventSource textTracks;
    private final QualityTrackList<AudioQuality> audioTracks;
    private final QualityTrackList<VideoQuality> videoTracks;
    private final AdsImpl ads;
    private final JsAbrController abr;
    private final VRImpl vr;
    private final ValsaFenConfig playerConfig;
    /**
     * Holds two maps: eventProcessorsMap for the internal state processors and eventListenersMap
     * for API listeners added through addEventListener.
     */
    private final AbstractEventBridge playerEventDispatcher;

    private YospaceImpl yospace;
    private MetricsTracker metricsController;
    private ValsaTecImpl valsaTec;
    private com.valsafen.android.internal.source.moat.MoatAdTracker moatAnalytics;
    private AgamaAnalytics agamaAnalytics;

    /**
     * Stays null when creating it throws FullScreenException, which is why destroy checks it.
     */
    private ContentProtectionBridge contentProtectionIntegrationBridge;

    /**
     * Builds the track lists, ads and ABR controllers on the shared bridges, then registers state
     * processors and starts the asynchronous muted and volume queries; until those callbacks run,
     * muted and volume keep their field defaults (false and 1.0).
     */
    public PlayerImpl(final CustomWebView webView,
                      final JsBridge javaScript,
                      final JsEventBridge playerEventDispatcher,
                      ValsaFenConfig config) {

        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.playerConfig = config;

        this.videoTracks = new VideoTrackList(playerEventDispatcher);
        this.audioTracks = new AudioTrackList(playerEventDispatcher);
        this.textTracks = new PlayerEventSource(playerEventDispatcher, javaScript);
        this.ads = new AdsImpl(playerEventDispatcher, javaScript);
        this.abr = new JsAbrController(javaScript);
        // VR, Yospace and ValsaTec are left null; their getters log an error and return null.
        this.vr = null;
        this.yospace = null;
        this.valsaTec = null;
        // The tracker receives this player and doubles as the only initial source pre-processor.
        this.metricsController = new MetricsTracker(this);

        sourceMutators.add(this.metricsController);

        // keep the cached player state in sync with the events of the JS player
        playerEventDispatcher.addHandler(this, PlayerEventTypes.SOURCECHANGE, new SourceChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.DURATIONCHANGE, new DurationChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.TIMEUPDATE, new TimeUpdateProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.VOLUMECHANGE, new VolumeChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.ENDED, new EndedProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.PAUSE, new PauseProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.PLAY, new PlayProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.READYSTATECHANGE, new ReadyStateChangeProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.SEEKING, new SeekingProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.SEEKED, new SeekedProcessor(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.RATECHANGE, new RateChangeHandler(this), playerEventDispatcher.eventProcessorsMap);
        playerEventDispatcher.addHandler(this, PlayerEventTypes.ERROR, new ErrorHandler(this), playerEventDispatcher.eventProcessorsMap);

        // initialize certain player properties for the first time (so we have an initial state to update later on)
        javaScript.evaluateJsWithCallback("player.muted", new MutedValueCallback(this));
        // The volume result is handed to NumberResultCallback, bound to this player like
        // MutedValueCallback.
        javaScript.evaluateJsWithCallback("player.volume", new NumberResultCallback(this));

        // if necessary, attach custom content protection
        try {
            // Uses the WebView's Android context to reach GlobalSettingsImpl and its content
            // protection registry.
            ContentProtectionRegistry contentProtectionRegistry = GlobalSettingsImpl.getInstance(webView.getAsView().getContext()).getContentProtectionRegistry();
            contentProtectionIntegrationBridge = new ContentProtectionBridge(javaScript, contentProtectionRegistry);
        } catch(FullScreenException e) {
            // content protection is not used
        }
        // Native IMA is attached only when the ads config and its Google IMA config are both
        // present and usingNativeIma is true; each check guards the next call against null.
        if (config.getAds() != null && config.getAds().googleImaConfiguration() != null && config.getAds().googleImaConfiguration().usingNativeIma()) {
            try {
                // The WebView's parent is cast to ViewGroup for the integration; a
                // FullScreenException leaves integrations empty.
                Integration imaIntegration = new ImaIntegration(this, (ViewGroup) webView.getAsView().getParent());
                integrations.add(imaIntegration);
            } catch (FullScreenException ex) {
                // continue without native ads integration
            }
        }
    }

    public final JsBridge getJavaScript() {
        return javaScript;
    }

    /**
     * Returns the same object as getTextTracks, typed for controller use.
     */
    public final PlayerEventSource getTextTrackController() {
        return textTracks;
    }

    @Override
    public final <T extends PlayerEvent> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        // API listeners go into eventListenersMap, kept apart from the state processors in
        // eventProcessorsMap.
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    /**
     * Stops the metrics timer, releases the content protection bridge if one was created, then
     * destroys each integration in the order it was added.
     */
    public final void destroy() {
        metricsController.stopTimer();
        if (contentProtectionIntegrationBridge != null) {
            contentProtectionIntegrationBridge.release();
        }
        for (Integration integration : integrations) {
            integration.destroy();
        }
    }

    @Override
    public final Abr getAbr() {
        return abr;
    }

    @Override
    public final Ads getAds() {
        return ads;
    }

    @Override
    public final MediaTrackList<AudioQuality> getAudioTracks() {
        return audioTracks;
    }

    /**
     * The current time of the last timeupdate event, for callers that cannot wait for
     * requestCurrentTime.
     */
    public final double getCurrentTime() {
        return currentTime;
    }

    @Override
    public final double getDuration() {
        // Returns 0.0 until the first durationchange event.
        return duration;
    }

    @Override
    public final String getError() {
        return error;
    }

    @Override
    public final Metrics getMetrics() {
        // Returns the tracker's current metrics synchronously; requestMetrics asks it to fetch
        // them instead.
        return metricsController.getMetrics();
    }

    @Override
    public final double getPlaybackRate() {
        return playbackRate;
    }

    @Override
    public final PreloadType getPreload() {
        // Returns the last value passed to setPreload, AUTO by default; it is not read back from
        // JS.
        return preload;
    }

    @Override
    public final ReadyState getReadyState() {
        return readyState;
    }

    @Override
    public final SourceDescription getSource() {
        return source;
    }

    @Override
    public final String getSrc() {
        try {
            // Yields the first entry's src; a null source or a null sources list raises
            // NullPointerException, which is caught below to return an empty string.
            return source.getSources().get(0).getSrc();
        }catch (NullPointerException e){
            return "";
        }
    }

    @Override
    public final TextTrackList getTextTracks() {
        return textTracks;
    }

    @Override
    public final AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public final VR getVR() {
        Log.e(TAG,"trying to do getVR(), but vr feature is not enabled in this build. Returning null.");
        return null;
    }

    @Override
    public final ValsaTec getValsaTec() {
        Log.e(TAG,"trying to do getValsaTec(), but ValsaTec feature is not enabled in this build. Returning null.");
        return null;
    }

    /**
     * True if any integration asks to resume after the app returns from background; false when
     * there are no integrations.
     */
    public final boolean shouldResumePlayback() {
        for (Integration integration : integrations) {
            if (integration.shouldResumeAfterBackground()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MediaTrackList<VideoQuality> getVideoTracks() {
        return videoTracks;
    }

    @Override
    public final double getVolume() {
        // Reflects the startup volume query or the last volumechange, not a setVolume call until
        // JS reports it.
        return volume;
    }

    @Override
    public final void pause() {
        pause(null);
    }

    @Override
    public final void pause(final DoneCallback doneCallback) {
        // The pause reaches the cache only through the later pause event; doneCallback, possibly
        // null, is passed on to evaluateJsDone.
        javaScript.evaluateJsDone("player.pause()", doneCallback);
    }

    @Override
    public final void play() {
        play(null);
    }

    @Override
    public final void play(final DoneCallback doneCallback) {
        // Likewise, play leaves paused untouched until PlayProcessor sees the JS play event.
        javaScript.evaluateJsDone("player.play()", doneCallback);
    }

    @Override
    public final <T extends PlayerEvent> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeDispatcherListener(this, type, listener);
    }

    @Override
    public final void requestBuffered(final RequestCallback<TimeRanges> callback) {
        // The JS serializer turns the TimeRanges into an array string, which is wrapped as JSON
        // and parsed into TimeRanges; with a null callback the JS still runs but its result is
        // dropped.
        javaScript.evaluateJsWithCallback("AndroidSdkSerializer.timeRangesToArray(player.buffered)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    JsonArrayWrapper jsonArray = new JsonArrayWrapper(result);
                    callback.handleResult(TimeRangesParser.parse(jsonArray.getJsonArray()));
                }
            }
        });
    }

    @Override
    public final void requestCurrentProgramDateTime(final RequestCallback<Date> callback) {
        javaScript.evaluateJsWithCallback("player.currentProgramDateTime.getTime()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    // The JS string "null" means no program date time; otherwise the millisecond
                    // value is parsed as BigDecimal and truncated, e.g. "1500.7" becomes
                    // Date(1500).
                    Date date = (result.equals("null")) ? null : new Date((new BigDecimal(result)).longValue());
                    callback.handleResult(date);
                }
            }
        });
    }

    @Override
    public final void requestCurrentTime(final RequestCallback<Double> callback) {
        javaScript.evaluateJsWithCallback("player.currentTime", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    // Falls back to 0 for a null result or one that is not a number, e.g.
                    // "undefined"; "12.5" gives 12.5.
                    double currentTime = 0;
                    if (result != null) {
                        try {
                            currentTime = Double.parseDouble(result);
                        } catch (NumberFormatException e) {
                            // not a number: report 0
                        }
                    }
                    callback.handleResult(currentTime);
                }
            }
        });
    }



    @Override
    public final void requestMetrics(final RequestCallback<Metrics> callback) {
        // Unlike the other request methods, a null callback is rejected with
        // IllegalArgumentException instead of being ignored.
        if (callback == null) {
            throw new IllegalArgumentException("The given callback cannot be null.");
        }
        metricsController.fetchMetrics(callback);
    }

    @Override
    public final void requestPlayed(final RequestCallback<TimeRanges> callback) {
        // Same serialization and parsing path as requestBuffered, for the played ranges.
        javaScript.evaluateJsWithCallback("AndroidSdkSerializer.timeRangesToArray(player.played)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    JsonArrayWrapper jsonArray = new JsonArrayWrapper(result);
                    callback.handleResult(TimeRangesParser.parse(jsonArray.getJsonArray()));
                }
            }
        });
    }

    @Override
    public final void requestSeekable(final RequestCallback<TimeRanges> callback) {
        // Same path again, for the seekable ranges.
        javaScript.evaluateJsWithCallback("AndroidSdkSerializer.timeRangesToArray(player.seekable)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    JsonArrayWrapper jsonArray = new JsonArrayWrapper(result);
                    callback.handleResult(TimeRangesParser.parse(jsonArray.getJsonArray()));
                }
            }
        });
    }

    @Override
    public final void requestVideoHeight(final RequestCallback<Integer> callback) {
        javaScript.evaluateJsWithCallback("player.videoHeight", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    // "720" gives 720; a null or non-integer result such as "720.5" throws
                    // NumberFormatException and reports 0.
                    int videoHeight = 0;
                    try {
                        videoHeight = Integer.parseInt(result);
                    } catch (NumberFormatException e) {
                        // not a number: report 0
                    }

                    callback.handleResult(videoHeight);
                }
            }
        });
    }

    @Override
    public final void requestVideoWidth(final RequestCallback<Integer> callback) {
        javaScript.evaluateJsWithCallback("player.videoWidth", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (callback != null) {
                    // Parsed the same way as the video height, so any unparsable result reports 0.
                    int videoWidth = 0;
                    try {
                        videoWidth = Integer.parseInt(result);
                    } catch (NumberFormatException e) {
                        // not a number: report 0
                    }
                    callback.handleResult(videoWidth);
                }
            }
        });
    }

    @Override
    public final void setAutoplay(boolean autoplay) {
        setAutoplay(autoplay, null);
    }

    @Override
    public final void setAutoplay(boolean autoplay, final DoneCallback doneCallback) {
        // The cached flag changes before the JS call, so setSource and setSrc use the new value
        // right away.
        this.autoplay = autoplay;
        javaScript.evaluateJsDone("player.autoplay = " + String.valueOf(autoplay), doneCallback);
    }

    @Override
    public final void setCurrentProgramDateTime(Date time) {
        setCurrentProgramDateTime(time, null);
    }

    @Override
    public final void setCurrentProgramDateTime(Date time, final DoneCallback doneCallback) {
        // Sends the time as epoch milliseconds, e.g. 1000 becomes player.currentProgramDateTime =
        // new Date(1000).
        this.javaScript.evaluateJsDone("player.currentProgramDateTime = " + ("new Date(" + time.getTime() + ")"), doneCallback);
    }

    @Override
    public final void setCurrentTime(final double currentTime) {
        setCurrentTime(currentTime, null);
    }

    @Override
    public final void setCurrentTime(final double currentTime, final DoneCallback doneCallback) {
        // Uses a result callback rather than evaluateJsDone and calls doneCallback once the
        // assignment has been evaluated; the cached currentTime is not touched here.
        javaScript.evaluateJsWithCallback("player.currentTime = " + currentTime, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                if (doneCallback != null) {
                    doneCallback.handleResult();
                }
            }
        });
    }

    @Override
    public final void setMuted(boolean muted) {
        setMuted(muted, null);
    }

    @Override
    public final void setMuted(boolean muted, final DoneCallback doneCallback) {
        // The cached flag is set at once; the next volumechange event overwrites it with the JS
        // value.
        this.muted = muted;
        javaScript.evaluateJsDone("player.muted = " + String.valueOf(muted), doneCallback);
    }

    @Override
    public final void setPlaybackRate(double playbackRate) {
        setPlaybackRate(playbackRate, null);
    }

    @Override
    public final void setPlaybackRate(double playbackRate, final DoneCallback doneCallback) {
        // Only JS is changed; the cached playbackRate follows later through assignPlaybackRate.
        javaScript.evaluateJsDone("player.playbackRate = " + playbackRate, doneCallback);
    }

    @Override
    public final void setPreload(PreloadType preload) {
        setPreload(preload, null);
    }

    @Override
    public final void setPreload(PreloadType preload, final DoneCallback doneCallback) {
        // The type string is quoted as a JS string literal; the cache is updated after the call is
        // issued.
        javaScript.evaluateJsDone("player.preload = '" + preload.getType() + "'", doneCallback);
        this.preload = preload;
    }

    @Override
    public final void setSource(SourceDescription source) {
        setSource(source, null);
    }

    @Override
    public final void setSource(final SourceDescription source, final DoneCallback doneCallback) {
        // Each call consumes its own copy, so sourceMutators stays intact; pop takes the
        // last-added mutator first.
        final Stack<AsyncSourceChangePreProcessor> mutators = new Stack<>();
        mutators.addAll(sourceMutators);

        for (Integration integration : integrations)
            integration.reset();

        // Final step of the chain: serializes the possibly changed source, hands it to
        // valsafenSdkUtils.setSource in JS, starts playback if autoplay is set, and only then
        // caches it, so getSource keeps the old description until the chain reaches here.
        final RequestCallback<SourceDescription> mutateSourceCallback = new RequestCallback<SourceDescription>() {
            @Override
            public void handleResult(SourceDescription newSource) {
                String sourceJson = AdParser.serialize(newSource);
                javaScript.evaluateJsDone("valsafenSdkUtils.setSource(" + sourceJson + ")", doneCallback);

                if (readAutoplay(PlayerImpl.this)) {
                    // Calls the public play(), which sends player.play() without a done callback.
                    PlayerImpl.this.play();
                }

                assignSource(PlayerImpl.this, newSource);
            }
        };

        // With mutators present, only the top one is called here; SourceChainCallback gets the
        // remaining stack and the final callback to carry on the chain.
        if (mutators.empty()) {
            // no mutators, just set the source
            mutateSourceCallback.handleResult(source);
        } else {
            // pop mutator from stack (mutator list)
            AsyncSourceChangePreProcessor mutator = mutators.pop();
            // mutate source
            mutator.handleNewSource(source, new SourceChainCallback(this, mutators, mutateSourceCallback));
        }

    }

    @Override
    public final void setSrc(String src) {
        setSrc(src, null);
    }

    @Override
    public final void setSrc(String src, final DoneCallback doneCallback) {
        // escape the source so it cannot end the JS string literal
        String escapedSrc = src == null ? null : src.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        // For example a'b is sent as 'a\'b', and a line feed is sent as \n.
        javaScript.evaluateJsDone("player.src = '" + escapedSrc + "'", doneCallback);
        // Unlike setSource, no mutators or integration resets run here, and the cache is built
        // from the unescaped src.
        this.source = new SourceDescription(src);
        // Reads the field directly, where setSource reads it through readAutoplay.
        if (this.autoplay) {
            play();
        }
    }

    @Override
    public final void setVolume(double volume) {
        setVolume(volume, null);
    }

    @Override
    public final void setVolume(double volume, DoneCallback doneCallback) {
        // The cached volume is left to the next volumechange event.
        javaScript.evaluateJsDone("player.volume = " + volume, doneCallback);
    }

    @Override
    public final void stop() {
        stop(null);
    }

    @Override
    public final void stop(DoneCallback doneCallback) {
        // Also stops the Yospace session when that field is set; doneCallback covers only the JS
        // stop.
        javaScript.evaluateJsDone("player.stop()", doneCallback);
        if (yospace != null) {
            yospace.stop();
        }
    }

    @Override
    public final boolean isAutoplay() {
        return autoplay;
    }

    @Override
    public final boolean isEnded() {
        return ended;
    }

    @Override
    public final boolean isMuted() {
        return muted;
    }

    @Override
    public final boolean isPaused() {
        return paused;
    }

    @Override
    public final boolean isSeeking() {
        return seeking;
    }

    @Override
    public final Yospace getYospace() {
        Log.e(TAG,"trying to do getYospace(), but Yospace feature is not enabled in this build. Returning null.");
        return null;
    }

    @Override
    public final String getJsRef() {
        return JS_OBJECT_NAME;
    }

    /**
     * The static package helpers below let the event processors and callbacks read and write the
     * private cached fields; they assign each value as given, without dispatching anything.
     */
    public static boolean readAutoplay(PlayerImpl player) {
        return player.autoplay;
    }

    public static void assignCurrentTime(PlayerImpl player, double currentTime) {
        player.currentTime = currentTime;
    }

    public static void assignDuration(PlayerImpl player, double duration) {
        player.duration = duration;
    }

    public static void assignSource(PlayerImpl player, SourceDescription source) {
        player.source = source;
    }

    /**
     * SourceChangeProcessor calls this on each sourcechange, emptying the text, audio and video
     * lists.
     */
    public static void resetTracks(PlayerImpl player) {
        player.textTracks.clear();
        player.audioTracks.clear();
        player.videoTracks.clear();
    }

    public static void assignVolume(PlayerImpl player, double volume) {
        player.volume = volume;
    }

    public static void assignEnded(PlayerImpl player, boolean ended) {
        player.ended = ended;
    }

    public static void assignPaused(PlayerImpl player, boolean paused) {
        player.paused = paused;
    }

    public static void assignMuted(PlayerImpl player, boolean muted) {
        player.muted = muted;
    }

    public static void assignReadyState(PlayerImpl player, ReadyState readyState) {
        player.readyState = readyState;
    }

    public static void assignSeeking(PlayerImpl player, boolean seeking) {
        player.seeking = seeking;
    }

    public static void assignPlaybackRate(PlayerImpl player, double playbackRate) {
        player.playbackRate = playbackRate;
    }

    public static void assignError(PlayerImpl player, String error) {
        player.error = error;
    }

}
