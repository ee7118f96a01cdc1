package com.valsafen.android.api.source.ssai;

/**
 * Google DAI settings of a source.
 */
public class GoogleDaiConfiguration extends SsaiDescription {
    private String availabilityType;
}
