package com.valsafen.android.api.source.ssai.dai;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;

/**
 * Google DAI settings of a live stream.
 */
public class GoogleDaiLiveConfiguration extends GoogleDaiConfiguration {
    private String assetKey;
}
