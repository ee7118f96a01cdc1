/*
 * The operations MoatAdTracker needs from a Moat session: start with options and an application,
 * track one ad with metadata, duration and view, dispatch timed events, report volume, and stop
 * tracking.
 */
package com.valsafen.android.internal.source.moat;

import android.app.Application;
import android.view.View;

import com.valsafen.android.api.source.analytics.MoatOptions;

import java.util.Map;

import tracking.AdTrackingEvent;

interface MoatInterface {
    void dispatchEvent(AdTrackingEvent event, int mediaPlayerTime);
    void setPlayerVolume(double volume);
    boolean start(MoatOptions options, Application application);
    void stopTracking();
    boolean trackVideoAd(Map<String, String> metadata, int mediaPlayerDuration, View view);
}
