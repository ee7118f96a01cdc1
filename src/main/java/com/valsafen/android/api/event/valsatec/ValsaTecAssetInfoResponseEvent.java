package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.valsatec.reponses.ValsaTecAssetInfoResponse;

/**
 * The ad-insertion server answered an asset info request.
 */
public interface ValsaTecAssetInfoResponseEvent extends ValsaTecResponseEvent {
    ValsaTecAssetInfoResponse getResponse();
}
