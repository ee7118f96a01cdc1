/*
 * Reports a DRM failure as text and as a ContentProtectionException, with the media track type,
 * the license acquisition message and URL, and the HTTP status and status text.
 */
package com.valsafen.android.api.event.player;

import com.valsafen.android.api.error.ContentProtectionException;

/**
 * The player's content protection error event.
 */
public interface ContentProtectionErrorEvent extends PlayerEvent<ContentProtectionErrorEvent> {
    String getError();

    ContentProtectionException getErrorObject();

    String getMediaTrackType();

    String getLicenseAcquisitionMessage();

    String getLicenseAcquisitionURL();

    int getStatus();

    String getStatusText();
}
