package com.valsafen.android.api.cast;

/**
 * Whether the player joins a cast session on its own (AUTO), only when asked (MANUAL), or never.
 */
public enum CastStrategy {
    AUTO,
    MANUAL,
    DISABLED
}
