/*
 * Reports a player error both as a message string and as a ValsaFenException holding its
 * ErrorCode.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.ValsaFenException;

/**
 * The player's error event.
 */
public interface ErrorEvent extends PlayerEvent<ErrorEvent> {
    String getError();

    ValsaFenException getErrorObject();
}
