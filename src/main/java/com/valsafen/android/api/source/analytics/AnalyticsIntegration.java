package com.valsafen.android.api.source.analytics;

/**
 * The analytics integrations a source can name.
 */
public enum AnalyticsIntegration {
    MOAT
}
