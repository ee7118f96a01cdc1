/*
 * Holds the ads of one ad break and names itself to JavaScript through that break's uid. It keeps
 * the given list as its backing store and registers an AdRemovalProcessor, so REMOVE_AD events
 * delete ads from it. getItem, getAd, iterator and length read the list, and getAdList hands out
 * the backing list itself, which the removal processor edits.
 */
package ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdListEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAd;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdListImpl implements ValsaTecAdList, InternalEventDispatcher<ValsaTecAdListEvent> {

    private AbstractEventBridge playerEventDispatcher;

    /**
     * The owning break's uid, read here only to build the JS reference.
     */
    private int adBreakUid;

    private List<AdImpl> ads;

    public AdListImpl(AbstractEventBridge playerEventDispatcher, int adBreakUid, ArrayList<?> ads) {

        this.playerEventDispatcher = playerEventDispatcher;
        this.adBreakUid = adBreakUid;
        // Not copied: the caller's list becomes the backing list, and the unchecked cast means a
        // non-AdImpl element fails only when it is read as AdImpl.
        this.ads = (List<AdImpl>) ads;

        // Register event processor to remove an ad from internal list of ads
        playerEventDispatcher.addHandler(this, ValsaTecAdListEventTypes.REMOVE_AD, new AdRemovalProcessor(this),
                playerEventDispatcher.eventProcessorsMap);
    }

    @Override
    public <T extends ValsaTecAdListEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {

        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);

    }

    /**
     * Same lookup as getItem; throws IndexOutOfBoundsException outside 0 to length() - 1.
     */
    public ValsaTecAd getAd(int index) {
        return ads.get(index);
    }

    @Override
    public ValsaTecAd getItem(int index) {

        return ads.get(index);
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public String getJsRef() {
        // Break uid 3 gives "valsaTecAndroidClient.getAdBreak(3).ads".
        return new StringBuilder().append("valsaTecAndroidClient.getAdBreak(").append(adBreakUid).append(").ads")
                .toString();
    }

    @Override
    public Iterator<ValsaTecAd> iterator() {
        // A snapshot, so ads removed during iteration still appear and nothing throws.
        return new ArrayList<ValsaTecAd>(ads).iterator();
    }

    public List getAdList() {
        // The raw backing list, not a copy; AdRemovalProcessor removes from it directly.
        return ads;
    }

    @Override
    public int length() {
        return ads.size();
    }

    @Override
    public <T extends ValsaTecAdListEvent> void removeEventListener(EventType<T> eventType,
            EventListener<? super T> eventListener) {
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);

    }
}
