/*
 * Handles REMOVE_AD for one AdListImpl by removing the first ad equal to the event's ad from its
 * backing list, and does nothing if none match. AdImpl.equals ignores uid, so a freshly built ad
 * with the same content finds its match.
 */
package ads;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.internal.event.EventProcessor;

import json.JsonObjectWrapper;

public final class AdRemovalProcessor implements EventProcessor {

    private final AdListImpl adList;

    public AdRemovalProcessor(AdListImpl adList) {
        this.adList = adList;
    }

    @Override
    public void handle(Event event, JsonObjectWrapper json) {
        ValsaTecAdListEvent listEvent = (ValsaTecAdListEvent) event;
        AdImpl removedAd = (AdImpl) listEvent.getAd();
        adList.getAdList().remove(removedAd);
    }
}
