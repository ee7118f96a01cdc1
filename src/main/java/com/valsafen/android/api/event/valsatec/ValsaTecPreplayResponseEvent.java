package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;

/**
 * The ad-insertion server answered a preplay request.
 */
public interface ValsaTecPreplayResponseEvent extends ValsaTecResponseEvent {
    ValsaTecPreplayBaseResponse getResponse();
}
