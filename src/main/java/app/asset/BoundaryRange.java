/*
 * Holds one boundary's offset and duration as doubles. With no constructor or setter, they are
 * filled only by reflection. The wrapper classes in this package hand this range out as
 * BoundaryInfo.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public final class BoundaryRange implements BoundaryInfo {
    private double duration;
    private double offset;

    @Override
    public final double getDuration() {
        return duration;
    }

    @Override
    public final double getOffset() {
        return offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoundaryRange that = (BoundaryRange) o;
        // Compares boxed Doubles, so NaN matches NaN but 0.0 does not match -0.0.
        return (Objects.equals(duration, that.duration)
                && Objects.equals(offset, that.offset)
        );
    }

    @Override
    public final int hashCode() {
        return Objects.hash(duration, offset);
    }

}
