package com.valsafen.android.api.error;

/**
 * An error the player reports.
 */
public class ValsaFenException extends Exception {
}
