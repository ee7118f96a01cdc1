/*
 * Lists the player's event types as constants that listeners pass to the player's addEventListener
 * and removeEventListener. Each is a PlayerEventType that binds the name the JavaScript player
 * fires to a factory that builds the matching Java event interface. The diamond takes its type
 * argument from the declared field type, and addEventListener takes an EventListener of that type
 * or a supertype, so the field type decides which event interface a listener of that constant
 * receives. Each of the 28 constants is named as its event name upper-cased.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.event.EventType;

import player.events.PlayerEventType;
import player.events.MediaEncryptedPlayerEvent;
import player.events.NoSupportedRepresentationFoundPlayerEvent;
import player.events.PausePlayerEvent;
import player.events.PlayPlayerEvent;
import player.events.PlayerCanPlayEvent;
import player.events.PlayerCanPlayThroughEvent;
import player.events.PlayerContentProtectionErrorEvent;
import player.events.PlayerContentProtectionSuccessEvent;
import player.events.PlayerDestroyEvent;
import player.events.PlayerDurationChangeEvent;
import player.events.PlayerEndedEvent;
import player.events.PlayerErrorEvent;
import player.events.PlayerLoadStartEvent;
import player.events.PlayerLoadedDataEvent;
import player.events.PlayerLoadedMetadataEvent;
import player.events.PlayerSeekedEvent;
import player.events.PlayerSeekingEvent;
import player.events.PlayerSegmentNotFoundEvent;
import player.events.PlayerSourceChangeEvent;
import player.events.PlayerTimeUpdateEvent;
import player.events.PlayerVolumeChangeEvent;
import player.events.PlayerWaitingEvent;
import player.events.PlayingPlayerEvent;
import player.events.PresentationModeChangePlayerEvent;
import player.events.ProgressPlayerEvent;
import player.events.RateChangePlayerEvent;
import player.events.ReadyStateChangePlayerEvent;
import player.events.ResizePlayerEvent;

/**
 * The types of the player's events, by the names the JavaScript player fires them under.
 */
public final class PlayerEventTypes {
    /**
     * Only this type, VOLUMECHANGE and ERROR pass a JS_PROCESSOR_FUNC as well as a factory. A new
     * type that needs one follows the same three-argument form.
     */
    public static final EventType<SourceChangeEvent> SOURCECHANGE = new PlayerEventType<>("sourcechange", PlayerSourceChangeEvent.FACTORY, PlayerSourceChangeEvent.JS_PROCESSOR_FUNC);
    public static final EventType<PresentationModeChange> PRESENTATIONMODECHANGE = new PlayerEventType<>("presentationmodechange", PresentationModeChangePlayerEvent.FACTORY);
    public static final EventType<PlayEvent> PLAY = new PlayerEventType<>("play", PlayPlayerEvent.FACTORY);
    public static final EventType<PlayingEvent> PLAYING = new PlayerEventType<>("playing", PlayingPlayerEvent.FACTORY);
    public static final EventType<PauseEvent> PAUSE = new PlayerEventType<>("pause", PausePlayerEvent.FACTORY);
    public static final EventType<SeekingEvent> SEEKING = new PlayerEventType<>("seeking", PlayerSeekingEvent.FACTORY);
    public static final EventType<SeekedEvent> SEEKED = new PlayerEventType<>("seeked", PlayerSeekedEvent.FACTORY);
    /**
     * Its event carries the current program date time as a Date, alongside the playback time.
     */
    public static final EventType<TimeUpdateEvent> TIMEUPDATE = new PlayerEventType<>("timeupdate", PlayerTimeUpdateEvent.FACTORY);
    public static final EventType<EndedEvent> ENDED = new PlayerEventType<>("ended", PlayerEndedEvent.FACTORY);
    public static final EventType<WaitingEvent> WAITING = new PlayerEventType<>("waiting", PlayerWaitingEvent.FACTORY);
    /**
     * Its event carries the new ReadyState together with the playback time.
     */
    public static final EventType<ReadyStateChangeEvent> READYSTATECHANGE = new PlayerEventType<>("readystatechange", ReadyStateChangePlayerEvent.FACTORY);
    public static final EventType<LoadStartEvent> LOADSTART = new PlayerEventType<>("loadstart", PlayerLoadStartEvent.FACTORY);
    public static final EventType<LoadedMetadataEvent> LOADEDMETADATA = new PlayerEventType<>("loadedmetadata", PlayerLoadedMetadataEvent.FACTORY);
    public static final EventType<LoadedDataEvent> LOADEDDATA = new PlayerEventType<>("loadeddata", PlayerLoadedDataEvent.FACTORY);
    public static final EventType<CanPlayEvent> CANPLAY = new PlayerEventType<>("canplay", PlayerCanPlayEvent.FACTORY);
    public static final EventType<CanPlayThroughEvent> CANPLAYTHROUGH = new PlayerEventType<>("canplaythrough", PlayerCanPlayThroughEvent.FACTORY);
    public static final EventType<ProgressEvent> PROGRESS = new PlayerEventType<>("progress", ProgressPlayerEvent.FACTORY);
    public static final EventType<DurationChangeEvent> DURATIONCHANGE = new PlayerEventType<>("durationchange", PlayerDurationChangeEvent.FACTORY);
    public static final EventType<VolumeChangeEvent> VOLUMECHANGE = new PlayerEventType<>("volumechange", PlayerVolumeChangeEvent.FACTORY, PlayerVolumeChangeEvent.JS_PROCESSOR_FUNC);
    public static final EventType<RateChangeEvent> RATECHANGE = new PlayerEventType<>("ratechange", RateChangePlayerEvent.FACTORY);
    public static final EventType<ResizeEvent> RESIZE = new PlayerEventType<>("resize", ResizePlayerEvent.FACTORY);
    /**
     * Its events hold a ValsaFenException. Content protection failures have their own type,
     * CONTENTPROTECTIONERROR, whose events hold a ContentProtectionException with the license URL
     * and HTTP status.
     */
    public static final EventType<ErrorEvent> ERROR = new PlayerEventType<>("error", PlayerErrorEvent.FACTORY, PlayerErrorEvent.JS_PROCESSOR_FUNC);
    /**
     * Its event carries the error text, the retry count and the start time of the missing segment.
     */
    public static final EventType<SegmentNotFoundEvent> SEGMENTNOTFOUND = new PlayerEventType<>("segmentnotfound", PlayerSegmentNotFoundEvent.FACTORY);
    /**
     * The constant follows the event name, while its interface is MediaEncryptedEvent, which
     * carries the init data and the init data type.
     */
    public static final EventType<MediaEncryptedEvent> ENCRYPTED = new PlayerEventType<>("encrypted", MediaEncryptedPlayerEvent.FACTORY);
    public static final EventType<ContentProtectionErrorEvent> CONTENTPROTECTIONERROR = new PlayerEventType<>("contentprotectionerror", PlayerContentProtectionErrorEvent.FACTORY);
    public static final EventType<ContentProtectionSuccessEvent> CONTENTPROTECTIONSUCCESS = new PlayerEventType<>("contentprotectionsuccess", PlayerContentProtectionSuccessEvent.FACTORY);
    public static final EventType<NoSupportedRepresentationFoundEvent> NOSUPPORTEDREPRESENTATIONFOUND = new PlayerEventType<>("nosupportedrepresentationfound", NoSupportedRepresentationFoundPlayerEvent.FACTORY);
    public static final EventType<DestroyEvent> DESTROY = new PlayerEventType<>("destroy", PlayerDestroyEvent.FACTORY);

    /**
     * The class is final and has only this private constructor, so it holds only constants and is
     * never instantiated or extended.
     */
    private PlayerEventTypes() {
    }
}
