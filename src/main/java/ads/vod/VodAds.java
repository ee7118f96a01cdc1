/*
 * Top-level container of ad breaks, break offsets and placeholder offsets, with value-based equals
 * and hashCode computed over the three arrays.
 */
package ads.vod;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreak;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdBreakOffset;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAdPlaceholder;
import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;

import java.util.Arrays;

public final class VodAds implements ValsaTecResponseVodAds {
    private VodAdBreak[] breaks;
    private VodAdBreakOffset[] breakOffsets;
    private VodAdPlaceholder[] placeholderOffsets;

    /**
     * Two instances are equal when each pair of arrays is equal by Arrays.equals: both null, or
     * the same length with pairwise equal elements. The element classes shown do not override
     * equals, so elements match only when they are the same objects.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || VodAds.class != obj.getClass()) {
            return false;
        }
        VodAds vodAds = (VodAds) obj;
        if (Arrays.equals(this.breaks, vodAds.breaks) && Arrays.equals(this.breakOffsets, vodAds.breakOffsets) && Arrays.equals(this.placeholderOffsets, vodAds.placeholderOffsets)) {
            z = true;
        }
        return z;
    }

    @Override
    public ValsaTecResponseVodAdBreakOffset[] getBreakOffsets() {
        return this.breakOffsets;
    }

    @Override
    public ValsaTecResponseVodAdBreak[] getBreaks() {
        return this.breaks;
    }

    @Override
    public ValsaTecResponseVodAdPlaceholder[] getPlaceholderOffsets() {
        return this.placeholderOffsets;
    }

    @Override
    public int hashCode() {
        // Combines the three array hashes with a multiplier of 31. Arrays.hashCode gives 0 for
        // null and 1 for an empty array, so all-null arrays hash to 0 and three empty arrays hash
        // to (1*31+1)*31+1 = 993.
        return (((Arrays.hashCode(this.breaks) * 31) + Arrays.hashCode(this.breakOffsets)) * 31) + Arrays.hashCode(this.placeholderOffsets);
    }
}
