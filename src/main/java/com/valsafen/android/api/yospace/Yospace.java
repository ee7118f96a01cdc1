package com.valsafen.android.api.yospace;

/**
 * The player's Yospace integration.
 */
public interface Yospace {
}
