package com.valsafen.android.api.error;

/**
 * A content protection error the player reports.
 */
public class ContentProtectionException extends ValsaFenException {
}
