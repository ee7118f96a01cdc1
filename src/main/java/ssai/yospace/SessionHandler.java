/*
 * Shared lifecycle of a Yospace session bound to the player. A subclass's createSession builds the
 * session; SessionReadyCallback then stores it in session and calls setupSession and
 * registerEventListeners. From then on PLAYING, PAUSE and ENDED events become PlayerState reports
 * on playerStateSource, with a 250 ms timer sending playhead updates while playing.
 * tearDownSession stops the timer, clears ads, shuts the session down and unsubscribes the player
 * events.
 */
package ssai.yospace;

import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PlayingEvent;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;
import com.valsafen.android.api.source.ssai.yospace.YoSpaceLogLevelConfiguration;
import com.valsafen.android.internal.event.EventProcessor;
import com.yospace.android.hls.analytic.Session;
import com.yospace.hls.player.PlaybackState;
import com.yospace.hls.player.PlayerState;
import com.yospace.util.event.EventSourceImpl;

import java.util.Timer;

import ads.yospace.SessionInitErrorCallback;
import ads.yospace.SessionInitSuccessCallback;
import ads.yospace.YoSpaceUiBridge;
import json.JsonObjectWrapper;
import player2.PlayerImpl;

public abstract class SessionHandler<T extends Session> {
    /**
     * Null until SessionReadyCallback sets it; setupSession dereferences it, so it must run after
     * that assignment.
     */
    public T session;
    public final PlayerImpl player;
    /**
     * Set only by startPlayheadTimer, which cancels any previous timer first; pause, end and
     * teardown cancel and clear it.
     */
    private Timer playheadTimer;
    private final TypedSource yospaceTypedSource;
    /**
     * The session reads player states from here after setupSession; PlaybackStateCallback pushes
     * each report into it.
     */
    private final EventSourceImpl playerStateSource = new EventSourceImpl<PlayerState>();
    private final YoSpaceUiBridge uiBridge;

    public SessionHandler(final PlayerImpl player, final TypedSource yospaceTypedSource, final YoSpaceUiBridge uiBridge) {
        this.player = player;
        this.yospaceTypedSource = yospaceTypedSource;
        this.uiBridge = uiBridge;
    }

    public void registerEventListeners() {
        this.player.getPlayerEventDispatcher().addProcessor(this.player, PlayerEventTypes.PLAYING, this.playingEventEventProcessor);
        this.player.getPlayerEventDispatcher().addProcessor(this.player, PlayerEventTypes.PAUSE, this.pauseEventEventProcessor);
        this.player.getPlayerEventDispatcher().addProcessor(this.player, PlayerEventTypes.ENDED, this.endedEventEventProcessor);
    }

    public abstract void createSession(SessionInitSuccessCallback sessionCallback, SessionInitErrorCallback errorCallback);

    /**
     * Requires session to be set; LiveSessionHandler calls this first and then adds its metadata
     * source.
     */
    public void setupSession() {
        this.session.setPlayerStateSource(this.playerStateSource);
        YospaceAnalyticListener analyticListener = new YospaceAnalyticListener(this.uiBridge);
        this.session.addAnalyticListener(analyticListener);
    }

    /**
     * A missing timer, bridge or session is skipped; the player processors are removed in every
     * case.
     */
    public void tearDownSession() {
        if (playheadTimer != null) {
            playheadTimer.cancel();
            playheadTimer = null;
        }
        if (this.uiBridge != null) {
            this.uiBridge.removeAllAds();
        }
        if (this.session != null) {
            this.session.shutdown();
        }

        this.player.getPlayerEventDispatcher().removeDispatcherProcessor(this.player, PlayerEventTypes.PLAYING, this.playingEventEventProcessor);
        this.player.getPlayerEventDispatcher().removeDispatcherProcessor(this.player, PlayerEventTypes.PAUSE, this.pauseEventEventProcessor);
        this.player.getPlayerEventDispatcher().removeDispatcherProcessor(this.player, PlayerEventTypes.ENDED, this.endedEventEventProcessor);
    }

    /**
     * Starts from the source URL and adds one debug flag for each log option enabled on the
     * source's YoSpace description; the cast expects getSsai() to be a YoSpaceDescription.
     */
    public final Session.SessionProperties buildSessionProperties() {
        Session.SessionProperties properties = new Session.SessionProperties(this.yospaceTypedSource.getSrc());
        YoSpaceLogLevelConfiguration config = ((YoSpaceDescription) this.yospaceTypedSource.getSsai()).getLogLevel();

        if (config.isPollingEnabled()) {
            properties.addDebugFlags(4);
        }
        if (config.isId3TagsEnabled()) {
            properties.addDebugFlags(32);
        }
        if (config.isParsingEnabled()) {
            properties.addDebugFlags(64);
        }
        if (config.isReportsEnabled()) {
            properties.addDebugFlags(16);
        }
        if (config.isHttpEnabled()) {
            properties.addDebugFlags(2048);
        }
        if (config.isRawXmlEnabled()) {
            properties.addDebugFlags(8);
        }

        return properties;
    }

    public static final String TAG = "h";

    private EventProcessor<PlayingEvent> playingEventEventProcessor = new EventProcessor<PlayingEvent>() {
        // The time is requested first, and only once PLAYING has been reported does the callback
        // post PlayheadStartTask, so periodic updates start after the playing state.
        public void onPlaying() {
            PlaybackState state = PlaybackState.PLAYING;
            PlayheadStartTask task = new PlayheadStartTask(SessionHandler.this);
            SessionHandler.this.player.requestCurrentTime(new PlaybackStateCallback(SessionHandler.this, state, task));
        }

        @Override
        public void handle(final PlayingEvent context, final JsonObjectWrapper eventArgs) {
            onPlaying();
        }
    };

    private EventProcessor<PauseEvent> pauseEventEventProcessor = new EventProcessor<PauseEvent>() {
        public void onPause() {
            // Periodic updates stop here, then PAUSED is reported with the current time.
            if (SessionHandler.this.playheadTimer != null) {
                SessionHandler.this.playheadTimer.cancel();
                SessionHandler.this.playheadTimer = null;
            }
            requestPlaybackState(SessionHandler.this, PlaybackState.PAUSED);
        }

        @Override
        public void handle(final PauseEvent context, final JsonObjectWrapper eventArgs) {
            onPause();
        }
    };

    private EventProcessor<EndedEvent> endedEventEventProcessor = new EventProcessor<EndedEvent>() {
        public void onEnded() {
            // Same order as pause: stop the timer, then report STOPPED.
            if (SessionHandler.this.playheadTimer != null) {
                SessionHandler.this.playheadTimer.cancel();
                SessionHandler.this.playheadTimer = null;
            }
            requestPlaybackState(SessionHandler.this, PlaybackState.STOPPED);
        }

        @Override
        public void handle(final EndedEvent context, final JsonObjectWrapper eventArgs) {
            onEnded();
        }
    };

    /**
     * Replaces any running timer; the first tick runs at once (delay 0) and then every 250 ms,
     * each tick calling the player from the timer's thread.
     */
    public static void startPlayheadTimer(SessionHandler handler) {
        if (handler.playheadTimer != null) {
            handler.playheadTimer.cancel();
            handler.playheadTimer = null;
        }

        handler.playheadTimer = new Timer();

        handler.playheadTimer.schedule(new PlayheadUpdateTask(handler), 0L, 250L);
    }

    /**
     * Asynchronous: the state is reported when the player answers requestCurrentTime, with no
     * follow-up task.
     */
    public static void requestPlaybackState(SessionHandler handler, PlaybackState playbackState) {
        handler.player.requestCurrentTime(new PlaybackStateCallback(handler, playbackState, null));
    }

    /**
     * Static accessors let the helper classes in this package reach the private bridge and
     * player-state source.
     */
    public static YoSpaceUiBridge getUiBridge(SessionHandler handler) {
        return handler.uiBridge;
    }

    public static EventSourceImpl getPlayerStateSource(SessionHandler handler) {
        return handler.playerStateSource;
    }
}
