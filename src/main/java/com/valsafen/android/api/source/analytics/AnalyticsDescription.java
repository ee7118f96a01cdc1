package com.valsafen.android.api.source.analytics;

/**
 * The analytics settings of a source for one integration.
 */
public abstract class AnalyticsDescription {
    private final AnalyticsIntegration integration;

    protected AnalyticsDescription(AnalyticsIntegration integration) {
        this.integration = integration;
    }

    public AnalyticsIntegration getIntegration() {
        return integration;
    }
}
