package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;

/**
 * An event of the list of ad breaks inserted by the ad-insertion server.
 */
public interface ValsaTecAdBreakListEvent extends Event {
    ValsaTecAdBreak getAdBreak();
}
