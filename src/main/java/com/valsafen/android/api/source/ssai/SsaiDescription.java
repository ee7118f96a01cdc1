package com.valsafen.android.api.source.ssai;

/**
 * A source's server-side ad insertion settings.
 */
public class SsaiDescription {
    private String integration;
}
