package com.valsafen.android.api.valsatec.reponses;

/**
 * What every preplay answer of the ad-insertion server holds.
 */
public interface ValsaTecPreplayBaseResponse {
    String getPlayURL();

    String getPrefix();

    String getSid();

    ValsaTecPreplayResponseType getValsaTecPreplayResponseType();

    ValsaTecResponseDrm getValsaTecResponseDrm();
}
