/*
 * Exposes the fields of an asset info answer through getters. hasError, isAd and isAudioOnly
 * return int, not boolean, so they cannot be used directly as conditions.
 */
package com.valsafen.android.api.valsatec.reponses;

import com.valsafen.android.api.valsatec.reponses.assetinfo.Boundary;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetMovieRating;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetTvRating;

import java.util.List;
import java.util.Map;

/**
 * The answer of the ad-insertion server's asset info request.
 */
public interface ValsaTecAssetInfoResponse {
    String getAsset();

    /**
     * Boundary declares no methods. An element's kind and data are reached by casting it to
     * BoundaryHalftime, BoundaryC3 or BoundaryC7.
     */
    List<Boundary> getBoundaryDetails();

    String getDefaultPosterUrl();

    String getDesc();

    double getDuration();

    String getExternalId();

    int getMaxSlice();

    Map<String, Object> getMeta();

    ValsaTecAssetMovieRating getMovieRating();

    String getOwner();

    String getPosterUrl();

    List<Integer> getRates();

    int getRatingFlags();

    double getSliceDur();

    String getThumbPrefix();

    List<ThumbnailResolution> getThumbs();

    ValsaTecAssetTvRating getTvRating();

    int hasError();

    int isAd();

    int isAudioOnly();
}
