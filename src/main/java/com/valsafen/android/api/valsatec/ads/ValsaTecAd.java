/*
 * Describes one inserted ad as read-only properties and lets listeners receive its events.
 * Companions are ads of the same type. getEvents maps each key to a list of strings.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import java.util.HashMap;
import java.util.List;

/**
 * An ad inserted by the ad-insertion server.
 */
public interface ValsaTecAd extends EventDispatcher<ValsaTecAdEvent> {
    String getApiFramework();

    List<ValsaTecAd> getCompanions();

    String getCreative();

    double getDuration();

    double getEndTime();

    HashMap<String, List<String>> getEvents();

    List<Object> getExtensions();

    HashMap<String, String> getFreeWheelParameters();

    double getHeight();

    String getMimeType();

    double getStartTime();

    double getWidth();
}
