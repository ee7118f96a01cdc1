/*
 * Defaults a source's Yospace stream type to LIVE. Its log levels default to a configuration built
 * with every flag false, so neither getter returns null on a new instance.
 */
package com.valsafen.android.api.source.ssai;

import com.valsafen.android.api.source.ssai.yospace.YoSpaceLogLevelConfiguration;

/**
 * Yospace settings of a source.
 */
public class YoSpaceDescription extends SsaiDescription {
    private StreamType streamType = StreamType.LIVE;
    private YoSpaceLogLevelConfiguration logLevel = new YoSpaceLogLevelConfiguration();

    public StreamType getStreamType() {
        return streamType;
    }

    public YoSpaceLogLevelConfiguration getLogLevel() {
        return logLevel;
    }
}
