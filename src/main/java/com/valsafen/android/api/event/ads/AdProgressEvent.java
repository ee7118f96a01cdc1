package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.Ad;

/**
 * An ad reaches a quarter, its middle or three quarters.
 */
public interface AdProgressEvent extends AdEvent<AdProgressEvent> {
    Ad getAd();
}
