/*
 * Holds one ad break's start, end, duration, skip offset and ads, and identifies the break to
 * JavaScript by its uid. The constructor wraps the ads in an AdListImpl under the same uid and
 * registers an AdBreakUpdateProcessor, so UPDATE_ADBREAK events replace the duration. No other
 * field is reassigned after construction. Listeners added or removed here go through the shared
 * bridge, keyed by this object.
 */
package ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEventTypes;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;

import java.util.ArrayList;

public final class AdBreakImpl implements ValsaTecAdBreak, InternalEventDispatcher<ValsaTecAdBreakEvent> {

    private AbstractEventBridge playerEventDispatcher;

    private int uid;

    private double startTime;

    /**
     * Boxed, so null can be stored here and in duration, unlike the primitive startTime and
     * skipOffset.
     */
    private Double endTime;

    private AdListImpl ads;

    private double skipOffset;

    /**
     * The only field with a setter; AdBreakUpdateProcessor overwrites it on each UPDATE_ADBREAK
     * event.
     */
    private Double duration;

    public AdBreakImpl(AbstractEventBridge playerEventDispatcher, int uid, double startTime, Double endTime, Double duration,
            ArrayList<?> ads, double skipOffset) {

        this.playerEventDispatcher = playerEventDispatcher;
        this.uid = uid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        // The list is not copied, so AdListImpl keeps the caller's object. The unchecked cast
        // means it must hold only AdImpl elements: a wrong element fails only when it is read as
        // AdImpl. The shared uid makes the list's reference this break's reference plus ".ads".
        this.ads = new AdListImpl(this.playerEventDispatcher, uid, (ArrayList<AdImpl>) ads);
        this.skipOffset = skipOffset;
        // Register event processor to listen for internal duration update
        playerEventDispatcher.addHandler(this, ValsaTecAdBreakEventTypes.UPDATE_ADBREAK,
                new AdBreakUpdateProcessor(this), playerEventDispatcher.eventProcessorsMap);
    }

    @Override
    public <T extends ValsaTecAdBreakEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {

        // Listeners go into the bridge's listener map, while the update processor from the
        // constructor sits in the separate processor map.
        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public ValsaTecAdList getAds() {
        return ads;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Double getEndTime() {
        return endTime;
    }

    @Override
    public String getJsRef() {
        // JS expression naming this break for the bridge; uid 12 gives
        // "valsaTecAndroidClient.getAdBreak(12)".
        return new StringBuilder().append("valsaTecAndroidClient.getAdBreak(").append(uid).append(")").toString();
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public double getSkipOffset() {
        return skipOffset;
    }

    @Override
    public double getStartTime() {
        return startTime;
    }

    /**
     * Stores whatever the update event carries, null included.
     */
    public void setDuration(Double duration) {
        this.duration = duration;
    }

    @Override
    public <T extends ValsaTecAdBreakEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        // Removal is keyed by this break, the event type and the listener, the same three values
        // passed to addEventListener.
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);
    }
}
