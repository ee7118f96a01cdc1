package com.valsafen.android.api.source.drm;

/**
 * A source's DRM settings, as the JavaScript player passes them.
 */
public class DRMConfiguration {
    private String integration;
}
