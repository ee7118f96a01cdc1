/*
 * Contract for controlling playback: transport and volume, time and state queries, attaching and
 * clearing listeners with a DRM retry interval, preparing a media source, and online or offline
 * DRM configuration.
 */
package com.valsafen.android.internal.exoplayer.mediaController;

import exo.bridge.ExoMediaSource;

public interface ExoMediaController {

    void play();

    void pause();

    void seek(long time);

    void setPlaybackRate(float rate);

    void unload();

    float getVolume();

    void setVolume(float volume);

    void reset();

    long getCurrentTimeInMs();

    long getDuration();

    boolean isPlaying();

    boolean isEnded();

    void setAllEventListener(int drmRetryInMs);

    void clearAllEventListener();

    ExoMediaSource prepareMediaSource();

    void setDrmOnline(String drmType);

    void setDrmOffline(String drmType, String offlineLicense);

}
