/*
 * Pairs an integer index with a time offset, and both values are returned exactly as stored;
 * nothing here assigns them.
 */
package ads.vod;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakOffset;

public final class VodAdBreakOffset implements ValsaTecResponseVodAdBreakOffset {
    private int index;
    private double timeOffset;

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public double getTimeOffset() {
        return this.timeOffset;
    }
}
