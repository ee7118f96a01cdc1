/*
 * Wraps one BoundaryRange under c7 and returns it as BoundaryInfo through getC7. equals and
 * hashCode defer to BoundaryRange, so two wrappers match when both ranges match or both are null.
 */
package app.asset;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryC7;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public final class SeventhBoundary implements BoundaryC7 {
    // Field name doubles as the JSON key.
    private BoundaryRange c7;

    @Override
    public final BoundaryInfo getC7() {
        return c7;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SeventhBoundary that = (SeventhBoundary) o;
        return (Objects.equals(c7, that.c7));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(c7);
    }
}
