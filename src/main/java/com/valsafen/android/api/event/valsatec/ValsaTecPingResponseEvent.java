package com.valsafen.android.api.event.valsatec;

/**
 * The ad-insertion server answered a ping.
 */
public interface ValsaTecPingResponseEvent extends ValsaTecResponseEvent {
    String getResponse();
}
