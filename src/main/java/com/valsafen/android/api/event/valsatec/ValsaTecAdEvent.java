package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;

/**
 * An event of an ad inserted by the ad-insertion server.
 */
public interface ValsaTecAdEvent extends Event {
    ValsaTecAd getAd();
}
