/*
 * Holds the sources for the player to play, along with analytics settings that callers append to
 * after construction.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.analytics.AnalyticsDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the player plays: its sources, in order of preference.
 */
public class SourceDescription {
    /**
     * Stored as passed, not copied, so later changes by the caller to the list show through
     * getSources.
     */
    private final List<TypedSource> sources;
    /**
     * Starts empty as a mutable ArrayList; getAnalytics returns this same list, so callers add
     * entries to it directly.
     */
    private final List<AnalyticsDescription> analytics = new ArrayList<>();

    /**
     * Wraps the address in Collections.singletonList, so the resulting source list cannot be
     * modified.
     */
    public SourceDescription(String src) {
        this(Collections.singletonList(new TypedSource(src)));
    }

    public SourceDescription(List<TypedSource> sources) {
        this.sources = sources;
    }

    public List<TypedSource> getSources() {
        return sources;
    }

    public List<AnalyticsDescription> getAnalytics() {
        return analytics;
    }
}
