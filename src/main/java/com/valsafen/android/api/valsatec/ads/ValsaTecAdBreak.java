/*
 * Describes one ad break with its ads and timings. The duration and end time are boxed Double and
 * so can be null, unlike the start time and skip offset.
 */
package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;

/**
 * An ad break inserted by the ad-insertion server.
 */
public interface ValsaTecAdBreak extends EventDispatcher<ValsaTecAdBreakEvent> {
    ValsaTecAdList getAds();

    Double getDuration();

    Double getEndTime();

    double getSkipOffset();

    double getStartTime();
}
