package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * The halftime boundary of an asset.
 */
public interface BoundaryHalftime extends Boundary {
    BoundaryInfo getHalftime();
}
