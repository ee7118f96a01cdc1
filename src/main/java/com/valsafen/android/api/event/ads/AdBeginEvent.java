/*
 * Reports the start of an ad and carries the ad that began.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.Ad;

/**
 * An ad begins.
 */
public interface AdBeginEvent extends AdEvent<AdBeginEvent> {
    Ad getAd();
}
