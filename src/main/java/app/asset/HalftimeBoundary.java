/*
 * Wraps one BoundaryRange under the halftime field and hands it out as BoundaryInfo. Equality and
 * hashing rest entirely on BoundaryRange, so two wrappers match when their offsets and durations
 * match or when both ranges are null.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryHalftime;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public final class HalftimeBoundary implements BoundaryHalftime {
    private BoundaryRange halftime;

    @Override
    public final BoundaryInfo getHalftime() {
        return halftime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HalftimeBoundary that = (HalftimeBoundary) o;
        return (Objects.equals(halftime, that.halftime));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(halftime);
    }
}
