package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.AdBreak;

/**
 * An ad break begins.
 */
public interface AdBreakBeginEvent extends AdEvent<AdBreakBeginEvent> {
    AdBreak getAdBreak();
}
