package com.valsafen.android.api.source.drm.preintegration;

/**
 * DRM settings for the DRMtoday pre-integration.
 */
public class DRMTodayConfiguration extends DRMPreIntegrationConfiguration {
}
