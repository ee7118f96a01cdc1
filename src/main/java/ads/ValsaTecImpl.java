package ads;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.valsatec.ValsaTecResponseEvent;
import com.valsafen.android.api.valsatec.ValsaTec;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;
import jsbridge2.JsBridge;

/**
 * Root of the Verizon Media objects. Its JS path "player.valsaTec" is the prefix of
 * "player.valsaTec.ads" and "player.valsaTec.ads.adBreaks" used by the ads classes.
 */
public final class ValsaTecImpl implements ValsaTec, InternalEventDispatcher<ValsaTecResponseEvent> {

    private static final String PLAYER_VALSATEC_JS = "player.valsaTec";

    private AdsImpl ads;

    private AbstractEventBridge playerEventDispatcher;

    /**
     * Its events (preplay, asset info and ping responses, ping errors) and its ads' events come
     * from the page through the player's event bridge.
     */
    public ValsaTecImpl(AbstractEventBridge playerEventDispatcher, JsBridge javaScript) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.ads = new AdsImpl(playerEventDispatcher, javaScript);
    }

    @Override
    public <T extends ValsaTecResponseEvent> void addEventListener(EventType<T> eventType,
            EventListener<? super T> eventListener) {

        // Listeners go into eventListenersMap with this object as owner. They are kept apart from
        // the internal processors, which are stored in eventProcessorsMap.
        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public ValsaTecAds getAds() {
        return ads;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public <T extends ValsaTecResponseEvent> void removeEventListener(EventType<T> eventType,
            EventListener<? super T> eventListener) {
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);
    }

    @Override
    public String getJsRef() {
        return PLAYER_VALSATEC_JS;
    }
}
