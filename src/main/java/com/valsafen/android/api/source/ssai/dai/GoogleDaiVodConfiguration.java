package com.valsafen.android.api.source.ssai.dai;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;

/**
 * Google DAI settings of a stream on demand.
 */
public class GoogleDaiVodConfiguration extends GoogleDaiConfiguration {
    private String contentSourceId;
    private String videoId;
}
