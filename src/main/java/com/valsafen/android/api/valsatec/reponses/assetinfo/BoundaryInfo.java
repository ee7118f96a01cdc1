package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * Where a boundary of an asset starts and how long it lasts.
 */
public interface BoundaryInfo {
    double getDuration();

    double getOffset();
}
