package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * One size of an asset's thumbnails.
 */
public interface ThumbnailResolution {
    Integer getWidth();

    Integer getHeight();

    String getPrefix();

    int getBw();

    int getBh();
}
