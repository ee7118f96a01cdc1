/*
 * Read-only view of one ad break: the ads it contains, its duration, events, position, type and
 * time offset. Getters return the stored fields directly without copying, and nothing in this
 * class assigns them.
 */
package ads.vod;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAd;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakPosition;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakType;

import java.util.HashMap;

public final class VodAdBreak implements ValsaTecResponseVodAdBreak {
    /**
     * The element type is the concrete VodAd, and getAds exposes it as the interface array through
     * array covariance.
     */
    private VodAd[] ads;
    private double duration;
    private HashMap<String, String[]> events;
    private ValsaTecResponseVodAdBreakPosition position;
    private double timeOffset;
    private ValsaTecResponseVodAdBreakType type;

    @Override
    public ValsaTecResponseVodAd[] getAds() {
        return this.ads;
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public HashMap<String, String[]> getEvents() {
        return this.events;
    }

    @Override
    public ValsaTecResponseVodAdBreakPosition getPosition() {
        return this.position;
    }

    @Override
    public double getTimeOffset() {
        return this.timeOffset;
    }

    @Override
    public ValsaTecResponseVodAdBreakType getType() {
        return this.type;
    }
}
