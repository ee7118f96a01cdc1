package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;

/**
 * An event of an ad break inserted by the ad-insertion server.
 */
public interface ValsaTecAdBreakEvent extends Event {
    ValsaTecAdBreak getAdBreak();
}
