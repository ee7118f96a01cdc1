package com.valsafen.android.api.valsatec.reponses;

/**
 * The DRM settings of a preplay answer.
 */
public interface ValsaTecResponseDrm {
    String getFairplayCertificateUrl();

    String getPlayreadyLicenseUrl();

    String getWidevineLicenseUrl();
}
