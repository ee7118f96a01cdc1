/*
 * Wraps one BoundaryRange under c3 and returns it as BoundaryInfo through getC3. equals and
 * hashCode defer to BoundaryRange, so two wrappers match when both ranges match or both are null.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryC3;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public final class ThirdBoundary implements BoundaryC3 {
    // Field name doubles as the JSON key.
    private BoundaryRange c3;

    @Override
    public final BoundaryInfo getC3() {
        return c3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThirdBoundary that = (ThirdBoundary) o;
        return (Objects.equals(c3, that.c3));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(c3);
    }
}
