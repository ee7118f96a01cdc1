package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import java.util.Iterator;

/**
 * The ads of an ad break inserted by the ad-insertion server.
 */
public interface ValsaTecAdList extends EventDispatcher<ValsaTecAdListEvent> {
    ValsaTecAd getItem(int index);

    Iterator<ValsaTecAd> iterator();

    int length();
}
