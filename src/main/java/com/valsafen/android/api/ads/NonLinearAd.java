package com.valsafen.android.api.ads;

/**
 * An ad shown over the content while the content plays.
 */
public interface NonLinearAd extends Ad {
    String getClickThrough();

    String getResourceURI();
}
