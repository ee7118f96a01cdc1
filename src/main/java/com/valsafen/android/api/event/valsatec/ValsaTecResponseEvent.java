package com.valsafen.android.api.event.valsatec;

/**
 * An event about a request to the ad-insertion server: its answer or its failure.
 */
public interface ValsaTecResponseEvent<E extends ValsaTecResponseEvent> extends ValsaTecEvent<E> {
}
