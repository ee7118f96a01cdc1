package com.valsafen.android.api.source.drm.preintegration;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * The DRM settings of a source that uses no pre-integration, or one without settings of its own.
 */
public class DRMPreIntegrationConfiguration extends DRMConfiguration {
}
