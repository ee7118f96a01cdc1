package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * A C7 boundary of an asset.
 */
public interface BoundaryC7 extends Boundary {
    BoundaryInfo getC7();
}
