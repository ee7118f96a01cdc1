package com.valsafen.android.api.valsatec.reponses;

/**
 * The preplay answer for a live asset.
 */
public interface ValsaTecPreplayLiveResponse extends ValsaTecPreplayBaseResponse {

}
