/*
 * One stream entry of a SourceDescription, made up of its address plus optional settings. The
 * public constructor sets only src and leaves the rest null or false. The protected constructor,
 * usable by subclasses and by this package, sets all ten fields. Only src and ssai have getters
 * here.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;

/**
 * One source of a source description: the address of a stream.
 */
public class TypedSource {
    private final String src;
    private String type;
    private DRMConfiguration contentProtection;
    private SsaiDescription ssai;
    private boolean hlsDateRange;
    private boolean lowLatency;
    /**
     * A boxed Double, so it can stay null, which the public constructor leaves it as.
     */
    private Double liveOffset;
    private String timeServer;
    private String crossOrigin;
    private String integration;

    public TypedSource(String src) {
        this.src = src;
    }

    /**
     * Sets all ten fields in one call. It is the only way here to give the optional fields values,
     * since they have no setters.
     */
    protected TypedSource(String src, String type, DRMConfiguration contentProtection, SsaiDescription ssai, boolean hlsDateRange, boolean lowLatency, Double liveOffset, String timeServer, String crossOrigin, String integration) {
        this.src = src;
        this.type = type;
        this.contentProtection = contentProtection;
        this.ssai = ssai;
        this.hlsDateRange = hlsDateRange;
        this.lowLatency = lowLatency;
        this.liveOffset = liveOffset;
        this.timeServer = timeServer;
        this.crossOrigin = crossOrigin;
        this.integration = integration;
    }

    public String getSrc() {
        return src;
    }

    public SsaiDescription getSsai() {
        return ssai;
    }
}
