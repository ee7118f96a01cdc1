package com.valsafen.android.api.event.valsatec;

/**
 * A ping to the ad-insertion server failed.
 */
public interface ValsaTecPingErrorEvent extends ValsaTecResponseEvent {
    String getError();
}
