package com.valsafen.android.api.ads;

/**
 * The player's advertisements.
 */
public interface Ads {
}
