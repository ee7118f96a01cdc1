package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * A C3 boundary of an asset.
 */
public interface BoundaryC3 extends Boundary {
    BoundaryInfo getC3();
}
