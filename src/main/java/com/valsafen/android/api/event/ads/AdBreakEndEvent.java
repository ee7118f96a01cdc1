package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.AdBreak;

/**
 * An ad break ends.
 */
public interface AdBreakEndEvent extends AdEvent<AdBreakEndEvent> {
    AdBreak getAdBreak();
}
