package com.valsafen.android.api.ads;

import java.util.List;

/**
 * An ad that takes the place of the content while it plays.
 */
public interface LinearAd extends Ad {
    int getDuration();

    List<MediaFile> getMediaFiles();
}
