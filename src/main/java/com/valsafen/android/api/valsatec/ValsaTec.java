package com.valsafen.android.api.valsatec;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecResponseEvent;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;

/**
 * The server-side ad integration of the player.
 */
public interface ValsaTec extends EventDispatcher<ValsaTecResponseEvent> {
    ValsaTecAds getAds();
}
