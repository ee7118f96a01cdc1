package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad played through Google IMA, with the VAST details IMA reports.
 */
public interface GoogleImaAd extends Ad {
    String getAdSystem();

    String getCreativeId();

    int getVastMediaBitrate();

    List<String> getWrapperAdIds();

    List<String> getWrapperAdSystems();

    List<String> getWrapperCreativeIds();
}
