/*
 * Reports the end of an ad and carries the ad that ended.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.ads.Ad;

/**
 * An ad ends.
 */
public interface AdEndEvent extends AdEvent<AdEndEvent> {
    Ad getAd();
}
