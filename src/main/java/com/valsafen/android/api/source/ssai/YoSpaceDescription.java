package com.valsafen.android.api.source.ssai;

/**
 * Yospace settings of a source.
 */
public class YoSpaceDescription extends SsaiDescription {
}
