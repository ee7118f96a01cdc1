/*
 * The control surface of the player. Plain getters read state directly. Values such as current
 * time, buffered ranges and video size are instead fetched through request methods, which deliver
 * the result to a RequestCallback. Each command has an overload that takes a DoneCallback, called
 * once the player has run it. As an EventDispatcher of PlayerEvent, it also lets callers listen
 * for player events.
 */
package com.valsafen.android.api.player;

import com.valsafen.android.api.abr.Abr;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.api.metrics.Metrics;
import com.valsafen.android.api.player.track.mediatrack.MediaTrackList;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.api.player.track.texttrack.TextTrackList;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.yospace.Yospace;

import java.util.Date;

/**
 * The player: its state, its commands and its events.
 */
public interface Player extends EventDispatcher<PlayerEvent> {
    Abr getAbr();

    Ads getAds();

    MediaTrackList<AudioQuality> getAudioTracks();

    MediaTrackList<VideoQuality> getVideoTracks();

    TextTrackList getTextTracks();

    Metrics getMetrics();

    PreloadType getPreload();

    /**
     * The ReadyState enum maps any value outside 0 to 4 to HAVE_NOTHING, so an unknown number
     * reads as no data.
     */
    ReadyState getReadyState();

    SourceDescription getSource();

    /**
     * The error is exposed as a String, not as an exception type.
     */
    String getError();

    String getSrc();

    VR getVR();

    ValsaTec getValsaTec();

    Yospace getYospace();

    boolean isAutoplay();

    boolean isEnded();

    boolean isMuted();

    boolean isPaused();

    boolean isSeeking();

    double getDuration();

    double getPlaybackRate();

    double getVolume();

    /**
     * Every command from here on has a plain form and a form taking a DoneCallback for completion.
     */
    void pause();

    void pause(DoneCallback doneCallback);

    void play();

    void play(DoneCallback doneCallback);

    /**
     * The request methods return nothing; the answer reaches the callback. Current time comes as a
     * boxed Double, and video height and width as Integer.
     */
    void requestBuffered(RequestCallback<TimeRanges> callback);

    void requestCurrentProgramDateTime(RequestCallback<Date> callback);

    void requestCurrentTime(RequestCallback<Double> callback);

    void requestMetrics(RequestCallback<Metrics> callback);

    void requestPlayed(RequestCallback<TimeRanges> callback);

    void requestSeekable(RequestCallback<TimeRanges> callback);

    void requestVideoHeight(RequestCallback<Integer> callback);

    void requestVideoWidth(RequestCallback<Integer> callback);

    void setAutoplay(boolean autoplay);

    void setAutoplay(boolean autoplay, DoneCallback doneCallback);

    void setCurrentProgramDateTime(Date time);

    void setCurrentProgramDateTime(Date time, DoneCallback doneCallback);

    void setCurrentTime(double currentTime);

    void setCurrentTime(double currentTime, DoneCallback doneCallback);

    void setMuted(boolean muted);

    void setMuted(boolean muted, DoneCallback doneCallback);

    void setPlaybackRate(double playbackRate);

    void setPlaybackRate(double playbackRate, DoneCallback doneCallback);

    /**
     * PreloadType carries the names "none", "metadata" and "auto" through getType.
     */
    void setPreload(PreloadType preload);

    void setPreload(PreloadType preload, DoneCallback doneCallback);

    void setSource(SourceDescription source);

    void setSource(SourceDescription source, DoneCallback doneCallback);

    /**
     * setSrc takes a bare address; a SourceDescription built from a String wraps it as one
     * TypedSource.
     */
    void setSrc(String src);

    void setSrc(String src, DoneCallback doneCallback);

    void setVolume(double volume);

    void setVolume(double volume, DoneCallback doneCallback);

    void stop();

    void stop(DoneCallback doneCallback);
}
