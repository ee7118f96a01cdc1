package com.valsafen.android.api.valsatec.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import java.util.Iterator;

/**
 * The ad breaks of a source played through the ad-insertion server.
 */
public interface ValsaTecAdBreakList extends EventDispatcher<ValsaTecAdBreakListEvent> {
    ValsaTecAdBreak getItem(int index);

    Iterator<ValsaTecAdBreak> iterator();

    int length();
}
