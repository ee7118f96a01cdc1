package com.valsafen.android.api.cache;

import com.valsafen.android.api.source.drm.DRMConfiguration;

/**
 * The licence of a cached protected source.
 */
public interface CachingTaskLicense {
    void renew();

    void renew(DRMConfiguration configuration);
}
