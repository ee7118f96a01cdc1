/*
 * Describes a time span from startTime to endTime together with two integer indexes, adsIndex and
 * breaksIndex, which the getters return unchanged; the class itself assigns none of them.
 */
package ads.vod;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdPlaceholder;

public final class VodAdPlaceholder implements ValsaTecResponseVodAdPlaceholder {
    private int adsIndex;
    private int breaksIndex;
    private double endTime;
    private double startTime;

    @Override
    public int getAdsIndex() {
        return this.adsIndex;
    }

    @Override
    public int getBreaksIndex() {
        return this.breaksIndex;
    }

    @Override
    public double getEndTime() {
        return this.endTime;
    }

    @Override
    public double getStartTime() {
        return this.startTime;
    }
}
