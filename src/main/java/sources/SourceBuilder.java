package sources;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds source descriptions from others.
 */
public final class SourceBuilder {

    private SourceBuilder() {
    }

    /**
     * The original description with the given typed source replaced by one that plays the given
     * URL; the other sources stay as they are.
     */
    public static SourceDescription withPlayerUrl(SourceDescription original, TypedSource source, String playerUrl) {
        List<TypedSource> sources = new ArrayList<>();
        for (TypedSource typedSource : original.getSources()) {
            sources.add(typedSource == source ? new TypedSource(playerUrl) : typedSource);
        }
        return new SourceDescription(sources);
    }
}
