/*
 * Entry point for ad state. It builds the AdBreakListImpl on the shared bridge and answers
 * current-break and current-ads queries from it, which return null outside a break. skip is the
 * only call that acts on the page, by sending a script through JsBridge.
 */
package ads;

import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdBreakList;
import com.valsafen.android.api.valsatec.ads.ValsaTecAdList;
import com.valsafen.android.api.valsatec.ads.ValsaTecAds;

import event.AbstractEventBridge;
import jsbridge2.JsBridge;

public final class AdsImpl implements ValsaTecAds {

    public static final String VALSATEC_EVENT_NULLIFIER_FUNC = "valsaTecAndroidClient.emptyProcessor";

    public static final String VALSATEC_REMOVE_AD_PROCESSOR = "valsaTecAndroidClient.removeAdProcessor";

    private static final String PLAYER_VALSATEC_ADS_JS = "player.valsaTec.ads";

    private AdBreakListImpl adbreakList;

    private JsBridge javaScript;

    public AdsImpl(AbstractEventBridge playerEventDispatcher, JsBridge javaScript) {
        this.javaScript = javaScript;
        // Built once here, so getAdBreaks always returns this same list, with its add and remove
        // processors already on the bridge.
        this.adbreakList = new AdBreakListImpl(playerEventDispatcher);
    }

    @Override
    public ValsaTecAdBreakList getAdBreaks() {
        return adbreakList;
    }

    @Override
    public ValsaTecAdBreak getCurrentAdBreak() {
        return adbreakList.getCurrentAdBreak();
    }

    @Override
    public ValsaTecAdList getCurrentAds() {
        // Null when no break has begun, or after any end or skip event.
        return adbreakList.getCurrentAds();
    }

    @Override
    public void skip() {
        // Runs "player.valsaTec.ads.skip();" in JavaScript. The result goes to NOOP_HANDLER
        // and is not used here.
        javaScript.evaluateJsWithCallback(PLAYER_VALSATEC_ADS_JS + ".skip();", JsBridge.NOOP_HANDLER);
    }
}
