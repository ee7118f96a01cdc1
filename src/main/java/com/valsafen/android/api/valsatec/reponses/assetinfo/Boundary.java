package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * A boundary of an asset: halftime, C3 or C7.
 */
public interface Boundary {
}
