package com.valsafen.android.api.vr;

/**
 * The player's VR settings.
 */
public interface VR {
}
