package com.valsafen.android.api.source.drm.preintegration;

/**
 * DRM settings for the Vualto VUDRM pre-integration.
 */
public class VudrmDRMConfiguration extends DRMPreIntegrationConfiguration {
}
