package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;

/**
 * An event of the ads of an ad break inserted by the ad-insertion server.
 */
public interface ValsaTecAdListEvent extends Event {
    ValsaTecAd getAd();
}
