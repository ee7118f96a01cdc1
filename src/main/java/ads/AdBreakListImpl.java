/*
 * Keeps the Java-side list of ad breaks and tracks which break is playing. Page JavaScript calls
 * handleAddAdBreak and handleRemoveAdBreak, which only forward the JSON to the shared bridge.
 * Processors registered in the constructor then change adBreaks. A break must come through
 * ADD_ADBREAK before its begin, end or skip events can move currentAdBreak, because only then are
 * processors attached to it. getCurrentAdBreak and getCurrentAds return null outside a break.
 */
package ads;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEventTypes;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreakList;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List of ad breaks at the JS path "player.valsaTec.ads.adBreaks". Add and remove
 * notifications reach it as raw JSON from JavaScript.
 */
public final class AdBreakListImpl implements ValsaTecAdBreakList, InternalEventDispatcher<ValsaTecAdBreakListEvent> {

    private static final String PLAYER_VALSATEC_ADBREAKLIST_JS = "player.valsaTec.ads.adBreaks";

    private AbstractEventBridge playerEventDispatcher;

    /**
     * Breaks are kept in arrival order with no duplicate check, so a break added twice is listed
     * twice; a single remove event takes out both entries.
     */
    private List<AdBreakImpl> adBreaks;

    /**
     * Set by a begin event to the break that sent it, and cleared by any end or skip event.
     */
    private AdBreakImpl currentAdBreak;

    /**
     * The three processors are created once and shared by every added break.
     */
    private EventProcessor adBreakSkipProcessor;

    private EventProcessor adBreakBeginProcessor;

    private EventProcessor adBreakEndProcessor;

    /**
     * The list fills from the page's add and remove events. Each added break tells the list when
     * it begins, ends or is skipped, which sets and clears the current break.
     */
    public AdBreakListImpl(final AbstractEventBridge playerEventDispatcher) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.adBreaks = new ArrayList<>();
        // Uses the break carried by the event, not a lookup in adBreaks; the cast throws
        // ClassCastException unless that break is an AdBreakImpl.
        this.adBreakBeginProcessor = (event, json) -> currentAdBreak = (AdBreakImpl) ((ValsaTecAdBreakEvent) event).getAdBreak();
        // End and skip clear the current break whichever break sent them, even if another break
        // began later.
        this.adBreakEndProcessor = (event, json) -> currentAdBreak = null;
        this.adBreakSkipProcessor = (event, json) -> currentAdBreak = null;
        playerEventDispatcher.addProcessor(this, ValsaTecAdBreakListEventTypes.ADD_ADBREAK, (event, json) -> {
            AdBreakImpl adBreak = (AdBreakImpl) ((ValsaTecAdBreakListEvent) event).getAdBreak();
            adBreaks.add(adBreak);
            // Attaching here, after the add, is what lets this break's begin event update
            // currentAdBreak.
            playerEventDispatcher.addProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_BEGIN, adBreakBeginProcessor);
            playerEventDispatcher.addProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_END, adBreakEndProcessor);
            playerEventDispatcher.addProcessor(adBreak, ValsaTecAdBreakEventTypes.ADBREAK_SKIP, adBreakSkipProcessor);
        });
        // The removed break is built afresh from the payload: the listed break with its uid (its
        // JS reference) is the one taken out.
        playerEventDispatcher.addProcessor(this, ValsaTecAdBreakListEventTypes.REMOVE_ADBREAK, (event, json) -> {
            String jsRef = ((AdBreakImpl) ((ValsaTecAdBreakListEvent) event).getAdBreak()).getJsRef();
            // Loops over a copy so that removing from adBreaks inside the loop cannot throw
            // ConcurrentModificationException. Every match is removed: two entries with uid 7
            // share "valsaTecAndroidClient.getAdBreak(7)" and both go.
            for (AdBreakImpl adBreak : new ArrayList<>(adBreaks)) {
                if (adBreak.getJsRef().equals(jsRef)) {
                    adBreaks.remove(adBreak);
                }
            }
        });
    }

    public AdBreakImpl getCurrentAdBreak() {
        return currentAdBreak;
    }

    @Override
    public <T extends ValsaTecAdBreakListEvent> void addEventListener(EventType<T> eventType,
            EventListener<? super T> eventListener) {

        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);

    }

    @Override
    public ValsaTecAdBreak getItem(int index) {

        // Throws IndexOutOfBoundsException for an index below 0 or at or above length().
        return adBreaks.get(index);
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    public AdListImpl getCurrentAds() {
        // Returns the current break's own AdListImpl, so ads taken out by REMOVE_AD are gone here
        // too.
        if (currentAdBreak != null)
            return (AdListImpl) currentAdBreak.getAds();
        return null;
    }

    @JavascriptInterface
    public void handleAddAdBreak(String json) {
        // @JavascriptInterface makes this callable from page JavaScript once the object is added
        // to a WebView. It only passes the JSON on, under this list's path and the ADD_ADBREAK
        // name.
        playerEventDispatcher.handleEvent(PLAYER_VALSATEC_ADBREAKLIST_JS, ValsaTecAdBreakListEventTypes.ADD_ADBREAK.getName(),
                json);

    }

    @JavascriptInterface
    public void handleRemoveAdBreak(String json) {
        // Same forwarding as handleAddAdBreak, under the REMOVE_ADBREAK name.
        playerEventDispatcher.handleEvent(PLAYER_VALSATEC_ADBREAKLIST_JS, ValsaTecAdBreakListEventTypes.REMOVE_ADBREAK.getName(),
                json);
    }

    @Override
    public Iterator<ValsaTecAdBreak> iterator() {
        // Iterates a snapshot, so breaks added or removed during iteration neither throw nor show
        // up, and removing through the iterator leaves adBreaks unchanged.
        return new ArrayList<ValsaTecAdBreak>(adBreaks).iterator();
    }

    @Override
    public int length() {
        return adBreaks.size();
    }

    @Override
    public <T extends ValsaTecAdBreakListEvent> void removeEventListener(EventType<T> eventType,
            EventListener<? super T> eventListener) {
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);

    }

    @Override
    public String getJsRef() {
        // A fixed path, unlike breaks and ads, whose references are built from uids.
        return PLAYER_VALSATEC_ADBREAKLIST_JS;
    }
}
