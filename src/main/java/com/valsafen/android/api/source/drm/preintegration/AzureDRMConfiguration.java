package com.valsafen.android.api.source.drm.preintegration;

/**
 * DRM settings for the Azure Media Services pre-integration.
 */
public class AzureDRMConfiguration extends DRMPreIntegrationConfiguration {
}
